/*
 * Edit form for one row of 超高宽度参数.txt, picked in cgkd through the "index" extra. It splits the row
 * on commas, spreads twelve columns over the fields and leaves saving to WidthEditListener. The
 * back key reopens cgkd.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class cgkdEdit extends Activity {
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

		// There is no existence check here. cgkd registers the context menu that leads to this
		// screen only after it has loaded the file.
		String[] array = app.readFile("GB2312",
				app.getProjectName() + "/超高宽度参数.txt").split("\n");
		// Column order differs from field order. Columns 0 and 1 are qdlc and zdlc, 2 is fgdk, 3
		// to 6 are the start values, 7 to 10 the end values and 11 is ljpd. A row therefore needs
		// twelve columns, or one of the lookups below throws.
		String[] array1 = array[index].split(",");
		qdlcInput.setText(array1[0]);
		qzlkInput.setText(array1[3]);
		qylkInput.setText(array1[4]);
		qzjkInput.setText(array1[5]);
		qyjkInput.setText(array1[6]);

		zdlcInput.setText(array1[1]);
		zzlkInput.setText(array1[7]);
		zylkInput.setText(array1[8]);
		zzjkInput.setText(array1[9]);
		zyjkInput.setText(array1[10]);

		fgdkInput.setText(array1[2]);
		ljpdInput.setText(array1[11]);
		okButton.setOnClickListener(new WidthEditListener(this));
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
