/*
 * Edit form for one row of 超高参数.txt. It reads the row picked in cg through the "index" extra,
 * splits it on commas and fills six fields, then leaves saving to HeightEditListener. The back key
 * reopens cg.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class cgedit extends Activity {
	SurveyActivity app;
	int index;
	EditText qdlcInput, qzpdInput, qypdInput;
	EditText zdlcInput, zzpdInput, zypdInput;
	private Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		app = (SurveyActivity) getApplication();
		setContentView(R.layout.cg);

		index = getIntent().getExtras().getInt("index");
		qdlcInput = (EditText) findViewById(R.id.EditText_qdlc);
		qzpdInput = (EditText) findViewById(R.id.EditText_qzpd);
		qypdInput = (EditText) findViewById(R.id.EditText_qypd);

		zdlcInput = (EditText) findViewById(R.id.EditText_zdlc);
		zzpdInput = (EditText) findViewById(R.id.EditText_zzpd);
		zypdInput = (EditText) findViewById(R.id.EditText_zypd);

		okButton = (Button) findViewById(R.id.button_ok);

		// The file is read without an existence check. cg only registers the context menu that
		// leads here after it has loaded this file, and index is a row position from that list.
		String[] array = app.readFile("GB2312",
				app.getProjectName() + "/超高参数.txt").split("\n");
		String[] array1 = array[index].split(",");
		// Columns 0 to 5 map in order to qdlc, qzpd, qypd and then zdlc, zzpd, zypd; a row with
		// fewer than six columns throws here.
		qdlcInput.setText(array1[0]);
		qzpdInput.setText(array1[1]);
		qypdInput.setText(array1[2]);
		zdlcInput.setText(array1[3]);
		zzpdInput.setText(array1[4]);
		zypdInput.setText(array1[5]);
		okButton.setOnClickListener(new HeightEditListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Intent intent3 = new Intent();
			intent3.setClass(this, cg.class);
			startActivity(intent3);
		}
		return false;
	}
}
