/*
 * Edits one intersection-point row of the curve parameter file. The row index comes from the
 * launching intent, and the row's first six comma-separated fields fill the form in order. The OK
 * button's listener receives this activity. Pressing back closes the form and opens the list
 * screen again.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class jdpqxJdEdit extends Activity {

	SurveyActivity app;
	int index;
	EditText jdNumberEdit;
	EditText jdXEdit;
	EditText jdYEdit;
	EditText hqcoEdit;
	EditText hqctEdit;
	EditText qxbjEdit;

	private Button okButton;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) getApplication();
		setContentView(R.layout.addjdpqxjd);

		//Get data from the parent activity
		Bundle bl=this.getIntent().getExtras();
    	// The launching intent must carry extras with an "index" that names an existing row. That
    	// row needs at least six fields, or the setText calls below run past the array.
    	index = bl.getInt("index");

		jdNumberEdit = (EditText) findViewById(R.id.EditText_jdbh);
		jdXEdit = (EditText) findViewById(R.id.EditText_jdx);
		jdYEdit = (EditText) findViewById(R.id.editText_jdy);
		hqcoEdit = (EditText) findViewById(R.id.EditText_hqco);
		hqctEdit = (EditText) findViewById(R.id.EditText_hqct);
		qxbjEdit = (EditText) findViewById(R.id.EditText_qxbj);
		okButton = (Button) findViewById(R.id.button_ok);

		String textParameter[] = app.readFile("GB2312",
				app.getProjectName() + "/平曲线参数.txt").split("\n");
		String singleParamArray[] = textParameter[index]
				.split(",");
		jdNumberEdit.setText(singleParamArray[0]);
		jdXEdit.setText(singleParamArray[1]);
		jdYEdit.setText(singleParamArray[2]);
		hqcoEdit.setText(singleParamArray[3]);
		hqctEdit.setText(singleParamArray[4]);
		qxbjEdit.setText(singleParamArray[5]);
		okButton.setOnClickListener(new IntersectionClickListener(this));
	}

	/** Called when a key is held down */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back starts a new list screen because the list finished itself before opening this
		// editor.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Intent startpointintent1 = new Intent();
			startpointintent1.setClass(jdpqxJdEdit.this,
					jdpqx.class);
			startActivity(startpointintent1);
		}

		return false;
	}
}
