/*
 * Shows one existing row of the project file for editing: the line at the "index" extra is split
 * by commas, and its first three fields fill the inputs, which VerticalCurveEditListener reaches
 * through this activity. Back finishes this screen and restarts sqx so the list reloads.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class sqxJdEdit extends Activity {

	SurveyActivity app;
	EditText firstInput;
	EditText secondInput;
	EditText thirdInput;
	private Button okButton;
	int index;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) this.getApplication();
		setContentView(R.layout.sqx);
		index = getIntent().getExtras().getInt("index");
		firstInput = (EditText) findViewById(R.id.EditText_bpdlc);
		secondInput = (EditText) findViewById(R.id.EditText_bpdgc);
		thirdInput = (EditText) findViewById(R.id.EditText_sqxbj);
		okButton = (Button) findViewById(R.id.button_ok);
		String s = app.readFile("",app.getProjectName()+"");
		String[] data = s.split("\n");
		// The index must name an existing line with at least three comma fields, or these lookups
		// throw ArrayIndexOutOfBoundsException during onCreate.
		String[] data1 = data[index].split(",");
		firstInput.setText(data1[0]);
		secondInput.setText(data1[1]);
		thirdInput.setText(data1[2]);
		okButton.setOnClickListener(new VerticalCurveEditListener(this));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			Intent intent = new Intent();
			intent.setClass(this, sqx.class);
			startActivity(intent);
		}
		return false;
	}
}
