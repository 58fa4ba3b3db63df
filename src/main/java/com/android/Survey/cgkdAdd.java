/*
 * New-row form for 超高宽度参数.txt with twelve EditText fields, saved through WidthAddListener: five
 * start values, five end values and two that belong to the whole row. When index is 0 it prefills
 * every field except the end fields from the last saved row. The back key reopens a fresh cgkd.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;

public class cgkdAdd extends Activity {
	SurveyActivity app;
	int index;
	EditText qdlcInput, qzlkInput, qylkInput, qzjkInput, qyjkInput;
	EditText zdlcInput, zzlkInput, zylkInput, zzjkInput, zyjkInput;
	EditText fgdkInput, ljpdInput;
	private Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		app = (SurveyActivity) getApplication();
		setContentView(R.layout.cgkd);

		index = getIntent().getExtras().getInt("index");
		qdlcInput = (EditText) findViewById(R.id.EditText_qdlc);
		qzlkInput = (EditText) findViewById(R.id.EditText_qzlk);
		qylkInput = (EditText) findViewById(R.id.EditText_qylk);
		qzjkInput = (EditText) findViewById(R.id.EditText_qzjk);
		qyjkInput = (EditText) findViewById(R.id.EditText_qyjk);

		zdlcInput = (EditText) findViewById(R.id.EditText_zdlc);
		zzlkInput = (EditText) findViewById(R.id.EditText_zzlk);
		zylkInput = (EditText) findViewById(R.id.EditText_zylk);
		zzjkInput = (EditText) findViewById(R.id.EditText_zzjk);
		zyjkInput = (EditText) findViewById(R.id.EditText_zyjk);

		fgdkInput = (EditText) findViewById(R.id.EditText_fgdk);
		ljpdInput = (EditText) findViewById(R.id.EditText_ljpd);

		okButton = (Button) findViewById(R.id.button_ok);
		if (index == 0) {
			File file = new File(app.getProjectName() + "/" + "超高宽度参数.txt");
			if (file.exists()) {
				String[] array = app.readFile("GB2312",
						app.getProjectName() + "/" + "超高宽度参数.txt").split("\n");
				// An empty file splits into one empty string and is skipped. The column map
				// follows cgkdEdit. Column 1, the last row's zdlc, becomes qdlc. Columns 7 to 10,
				// its end values zzlk to zyjk, become the new start values qzlk to qyjk. Columns 2
				// and 11 carry fgdk and ljpd over unchanged. For a last row beginning "0,50,3",
				// qdlc is set to 50 and fgdk to 3.
				if (!array[0].equals("")) {
					String[] array1 = array[array.length - 1].split(",");
					qdlcInput.setText(array1[1]);
					qzlkInput.setText(array1[7]);
					qylkInput.setText(array1[8]);
					qzjkInput.setText(array1[9]);
					qyjkInput.setText(array1[10]);
					fgdkInput.setText(array1[2]);
					ljpdInput.setText(array1[11]);
					zdlcInput.requestFocus();
				}
			}
		}
		okButton.setOnClickListener(new WidthAddListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Intent intent3 = new Intent();
			intent3.setClass(this, cgkd.class);
			startActivity(intent3);
		}
		return false;
	}
}
