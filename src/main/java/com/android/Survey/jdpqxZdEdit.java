/*
 * Edits the end-point row of the curve parameter file, chosen by the "index" extra of the
 * launching intent. The row's two fields fill the two edit boxes, and the OK button's listener
 * receives this activity. Back returns to a new list screen.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class jdpqxZdEdit extends Activity {
	
	SurveyActivity app;
	int index;
	EditText xEdit;
	EditText yEdit;
	
	private Button okButton;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) getApplication();
		setContentView(R.layout.jdpqxzdset);
		
		Bundle bl=this.getIntent().getExtras();
		index = bl.getInt("index");
		
		xEdit =(EditText) findViewById(R.id.EditText_zdx);
		yEdit =(EditText) findViewById(R.id.EditText_zdy);
		okButton =(Button) findViewById(R.id.button_ok);
		
		String textParameter[] = app.readFile("GB2312",
				app.getProjectName()+"/平曲线参数.txt").split("\n");
		
		
		// The list opens this editor only for rows with exactly two fields, so fields 0 and 1 make
		// up the whole row.
		String singleParamArray[] = textParameter[index].split(",");
		
		xEdit.setText(singleParamArray[0]);
		yEdit.setText(singleParamArray[1]);	
		okButton.setOnClickListener(new EndPointClickListener(this));
	}
	
	/** Called when a key is held down */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				finish();
				Intent startpointintent1 = new Intent();
				startpointintent1.setClass(jdpqxZdEdit.this, jdpqx.class);
				startActivity(startpointintent1);
			}

		return false;
	}
}
