/*
 * Collects two values in a two-field layout and hands this activity to StartPointAddListener on
 * OK; no file is read here. Back finishes this screen and starts sqx again, which rebuilds its
 * list from the project file.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class sqxQdAdd extends Activity {

	SurveyActivity app;
	EditText firstInput;
	EditText secondInput;
	private Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) this.getApplication();
		setContentView(R.layout.sqxqd);
		firstInput = (EditText) findViewById(R.id.EditText_qdlc);
		secondInput = (EditText) findViewById(R.id.EditText_qdgc);
		okButton = (Button) findViewById(R.id.button_ok);
		okButton.setOnClickListener(new StartPointAddListener(this));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// sqx finishes itself before opening this screen, so it is started anew here rather
			// than resumed.
			finish();
			Intent intent = new Intent();
			intent.setClass(this, sqx.class);
			startActivity(intent);
		}
		return false;
	}
}
