/*
 * Shows the new-project screen and gives the OK button a NewProjectClickListener built from this
 * activity. Its package-visible fields let that listener reach the name field and the application.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class newproject extends Activity{
	private Button okButton;
	EditText projectNameEdit;
	
	SurveyActivity app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is set before the listener exists, so the listener always finds it filled.
		app = (SurveyActivity) getApplication();
		setContentView(R.layout.newproject);

		okButton = (Button) findViewById(R.id.button_ok);
		projectNameEdit = (EditText) findViewById(R.id.editText_projectName);

		okButton.setOnClickListener(new NewProjectClickListener(this));	
		
		}

	 
	

}
