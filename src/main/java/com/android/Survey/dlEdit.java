/*
 * Edits one line of the project file. It reads the line at the index passed by dl, fills the two
 * fields from that line's first two comma-separated values, and leaves saving to
 * EditBearingSaveListener. Pressing back returns to the dl list.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class dlEdit extends Activity {
	SurveyActivity app;
	int index;
	EditText firstInput, secondInput;

	private Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) getApplication();

		setContentView(R.layout.dl);
        Bundle extras = getIntent().getExtras();
        // dl stores the row position under "index" before starting this screen.
        index = extras.getInt("index");		
		/* Obtain handles to UI objects */
		firstInput = (EditText) findViewById(R.id.EditText_dhqsz);
		secondInput = (EditText) findViewById(R.id.EditText_dhhsz);
		okButton = (Button) findViewById(R.id.button_ok);
		
		// The file is read again here, so index must still be within its line count. A line with
		// fewer than two comma-separated fields makes the [1] lookup throw.
		String cons = app.readFile("",app.getProjectName()+"").split("\n")[index];
		
		
		firstInput.setText(cons.split(",")[0]);
		secondInput.setText(cons.split(",")[1]);
		// 设置监听器
		okButton.setOnClickListener(new EditBearingSaveListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press counts, not auto-repeats. Every key returns false without calling
		// super.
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
