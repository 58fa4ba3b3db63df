/*
 * Form for editing one row of the current section data file. The row number arrives in the "index"
 * extra, and the row's five comma-separated values fill the fields as stored, without
 * recomputation. JmfsdEditClickListener does the saving.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class jmfsdEdit extends Activity 
{
	SurveyActivity surveyApp;
	String fileName;
	int index;
	EditText  startXField,startYField,azimuthField;
	EditText lengthField,radiusField;
	
	private Button okButton;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        surveyApp = (SurveyActivity) getApplication(); 
        
        setContentView(R.layout.jmfsd);
        Bundle bundle = this.getIntent().getExtras();
        // index must name an existing row of the file, or split[index] throws an index exception.
        index = bundle.getInt("index");
        
        fileName = surveyApp.getDataFile();
       
        startXField = (EditText) findViewById(R.id.EditText_qdx);
        startYField = (EditText) findViewById(R.id.EditText_qdy);
        azimuthField = (EditText) findViewById(R.id.EditText_qdfwj);
        lengthField = (EditText) findViewById(R.id.EditText_xycd);
        radiusField = (EditText) findViewById(R.id.EditText_xybj);
        okButton = (Button) findViewById(R.id.button_ok);
        
        String[] split = SurveyActivity.readFile("GB2312", surveyApp.getProjectName() + "/" + fileName + ".txt").split("\n");
        split = split[index].split(",");
        startXField.setText(split[0]);
        startYField.setText(split[1]);
        azimuthField.setText(split[2]);
        lengthField.setText(split[3]);
        // The fifth column is the one jmfsdAdd reads as the segment radius.
        radiusField.setText(split[4]);

        okButton.setOnClickListener(new JmfsdEditClickListener(this));
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Only the first Back press, not auto-repeats, returns to sdJmfCs. The method answers
		// false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
			this.finish();
			Intent intent = new Intent();
			intent.setClass(jmfsdEdit.this, sdJmfCs.class);
			startActivity(intent);
		}
		return false;
	}
}
