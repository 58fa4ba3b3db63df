/*
 * Edits one stored point. It reads the line at the index passed by dxd, splits it on commas into
 * the name, X, Y and Z fields, and hands saving to EditGuidePointListener. Pressing back returns
 * to the dxd list.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class dxdEdit extends Activity {
	SurveyActivity app;
	int index;
	EditText nameInput, xInput, yInput, zInput;

	private Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) getApplication();

		setContentView(R.layout.dxdset);
        Bundle extras = getIntent().getExtras();
        // dxd stores the long-pressed row under "index" before starting this screen.
        index = extras.getInt("index");
		/* Obtain handles to UI objects */
		nameInput = (EditText) findViewById(R.id.EditText_dxdname);
		xInput = (EditText) findViewById(R.id.EditText_dxdx);
		yInput = (EditText) findViewById(R.id.editText_dxdy);
		zInput = (EditText) findViewById(R.id.EditText_dxdz);
		okButton = (Button) findViewById(R.id.button_ok);
		
		// Each line needs at least four comma-separated values; fewer makes the higher lookups
		// throw. For example, A1,100.5,200.25,10 fills name, X, Y and Z in that order.
		String punt = app.readFile("",app.getProjectName()+"").split("\n")[index];
		
		
		nameInput.setText(punt.split(",")[0]);
		xInput.setText(punt.split(",")[1]);
		yInput.setText(punt.split(",")[2]);
		zInput.setText(punt.split(",")[3]);
		// 设置监听器
		okButton.setOnClickListener(new EditGuidePointListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reacts to the first back press only, not auto-repeats. false is returned for every key,
		// and super is never called.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			Intent intent = new Intent();
			intent.setClass(this, dxd.class);
			startActivity(intent);
		}
		return false;
	}

}
