/*
 * Edits the start point, which is always row 0 of the curve parameter file. Its first three fields
 * fill the three edit boxes in order, and saving is left to the OK button's listener, which
 * receives this activity.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class jdpqxQdEdit extends Activity {
	
	SurveyActivity app;
	EditText lcEdit;
	EditText xEdit;
	EditText yEdit;
	
	private Button okButton;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) getApplication();
		setContentView(R.layout.addjdpqxqd);
		
		lcEdit=(EditText) findViewById(R.id.EditText_qdlc);
		xEdit =(EditText) findViewById(R.id.EditText_qdx);
		yEdit =(EditText) findViewById(R.id.EditText_qdy);
		okButton =(Button) findViewById(R.id.button_ok);
		
		String textParameter[] = app.readFile("GB2312",
				app.getProjectName()+"/平曲线参数.txt").split("\n");
		// Needs the file to exist with a first row of at least three fields. Unlike the other
		// editors, this one reads no index extra.
		String singleParamArray[] = textParameter[0].split(",");
		lcEdit.setText(singleParamArray[0]);
		xEdit.setText(singleParamArray[1]);
		yEdit.setText(singleParamArray[2]);	
		okButton.setOnClickListener(new StartPointClickListener(this));
	}
	/** Called when a key is held down */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		// Back finishes this editor and starts a new list screen, since the list finished itself
		// before opening it.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				finish();
				Intent startpointintent1 = new Intent();
				startpointintent1.setClass(jdpqxQdEdit.this, jdpqx.class);
				startActivity(startpointintent1);
			}

		return false;
	}
}
