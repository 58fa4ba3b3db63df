/*
 * Form for a new row of 超高参数.txt, holding six EditText fields and handing the save to
 * HeightAddListener. With an index of 0 it prefills the three start fields from the last saved
 * row, so the new row continues where the previous one ended. The back key opens a fresh cg list.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;

public class cgAdd extends Activity {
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
		if (index == 0) {
			File file = new File(app.getProjectName() + "/" + "超高参数.txt");
			if (file.exists()) {
				String[] array = app.readFile("GB2312",
						app.getProjectName() + "/" + "超高参数.txt").split("\n");
				// An empty file splits into a single empty string, so prefilling is skipped.
				// Otherwise the last row's columns 3 to 5, which cgedit shows as the end fields,
				// become the start fields. For a last row "0,1,2,10,3,4", qdlc gets 10, qzpd gets
				// 3 and qypd gets 4.
				if (!array[0].equals("")) {
					String[] array1 = array[array.length - 1].split(",");
					qdlcInput.setText(array1[3]);
					qzpdInput.setText(array1[4]);
					qypdInput.setText(array1[5]);
					zdlcInput.requestFocus();
				}
			}
		}
		okButton.setOnClickListener(new HeightAddListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			Intent intent3 = new Intent();
			intent3.setClass(this, cg.class);
			startActivity(intent3);
		}
		return false;
	}
}
