/*
 * Shows the cgxz layout, keeps the xxcg radio button and the application in package-visible
 * fields, and hands the activity to LineTypeListener, which runs when the next button is pressed.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;

public class cgxz extends Activity {
	SurveyActivity surveyActivity;
	RadioButton xxcgRadio;
	private Button nextButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		surveyActivity = (SurveyActivity) getApplication();
		setContentView(R.layout.cgxz);

		xxcgRadio = (RadioButton) findViewById(R.id.radio_xxcg);

		nextButton = (Button) findViewById(R.id.button_next);
		nextButton.setOnClickListener(new LineTypeListener(this));
	}
}
