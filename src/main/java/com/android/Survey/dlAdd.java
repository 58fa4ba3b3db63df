/*
 * Shows two input fields and an OK button whose clicks go to AddBearingSaveListener. Pressing back
 * closes this screen and opens the dl list again.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class dlAdd extends Activity {
	SurveyActivity app;

	EditText firstInput, secondInput;

	private Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) getApplication();

		setContentView(R.layout.dl);

		/* Obtain handles to UI objects */
		firstInput = (EditText) findViewById(R.id.EditText_dhqsz);
		secondInput = (EditText) findViewById(R.id.EditText_dhhsz);
		okButton = (Button) findViewById(R.id.button_ok);

		// 设置监听器
		okButton.setOnClickListener(new AddBearingSaveListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press counts, not auto-repeats. false is returned for every key, and
		// super.onKeyDown is never called.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			Intent intent = new Intent();
			intent.setClass(this, dl.class);
			startActivity(intent);
		}
		return false;
	}

}
