/*
 * Form for editing one curve-parameter row. The row number comes from jmpqx in the "index" extra,
 * and the row's seven comma-separated values fill the seven fields in file order, as stored.
 * EditConfirmListener does the saving.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class jmpqxEdit extends Activity 
{
	SurveyActivity surveyApp;
	EditText startMileageField,endMileageField, startXField, startYField,
			startAzimuthField, startOffsetField, endOffsetField;

	private Button okButton;

	int index;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surveyApp = (SurveyActivity) getApplication();
        
        setContentView(R.layout.jmpqxset);
        Bundle bundle = this.getIntent().getExtras();
    
        index = bundle.getInt("index");
        
        startMileageField = (EditText) findViewById(R.id.EditText_qdlc);
        endMileageField = (EditText) findViewById(R.id.EditText_zdlc);
        startXField = (EditText) findViewById(R.id.EditText_qdx);
        startYField = (EditText) findViewById(R.id.EditText_qdy);
        startAzimuthField = (EditText) findViewById(R.id.EditText_qdfwj);
        startOffsetField = (EditText) findViewById(R.id.EditText_qdbj);
        endOffsetField = (EditText) findViewById(R.id.EditText_zdbj);
        okButton = (Button) findViewById(R.id.button_ok);
        
        // index must name an existing row, or split[index] throws. A row with fewer than seven
        // columns fails at the first missing one.
        String[] split = SurveyActivity.readFile("GB2312", surveyApp.getProjectName() + "/" + "平曲线参数.txt").split("\n");
        split = split[index].split(",");
        
        // The column order is start mileage, end mileage, start X, start Y, start azimuth, start
        // radius, end radius, the same order jmpqxAdd parses.
        startMileageField.setText(split[0]);
        endMileageField.setText(split[1]);
        startXField.setText(split[2]);
        startYField.setText(split[3]);
        startAzimuthField.setText(split[4]);
        startOffsetField.setText(split[5]);
        endOffsetField.setText(split[6]);

        okButton.setOnClickListener(new EditConfirmListener(this));
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Only the first Back press returns to jmpqx. Auto-repeated presses do nothing here, and
		// false is returned for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
			this.finish();
			Intent intent = new Intent();
			intent.setClass(jmpqxEdit.this, jmpqx.class);
			startActivity(intent);
		}
		return false;
	}

}
