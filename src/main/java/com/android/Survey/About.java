/*
 * Shows the about layout and passes itself to AboutClickListener, which counts taps on the name
 * text in this activity's clickCount.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class About extends Activity{
	private TextView nameText;
	int clickCount;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		nameText=(TextView)findViewById(R.id.textView_name);
		nameText.setOnClickListener(new AboutClickListener(this));
	}
}
