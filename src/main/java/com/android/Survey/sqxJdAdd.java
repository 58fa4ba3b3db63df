/*
 * Collects three values for a new row at the position given by the "index" extra and hands this
 * activity, with that index, to VerticalCurveAddListener on the OK button. Back finishes this
 * screen and starts sqx again, so the list is reloaded from the file.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class sqxJdAdd extends Activity {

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
		// getExtras() is used without a null check, so this screen must be started with an extras
		// bundle such as the one sqx builds.
		index = getIntent().getExtras().getInt("index");
		firstInput = (EditText) findViewById(R.id.EditText_bpdlc);
		secondInput = (EditText) findViewById(R.id.EditText_bpdgc);
		thirdInput = (EditText) findViewById(R.id.EditText_sqxbj);
		okButton = (Button) findViewById(R.id.button_ok);
		okButton.setOnClickListener(new VerticalCurveAddListener(this));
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
