/*
 * Sets up a coordinate conversion form with seven input fields, two result text views and a
 * calculate button whose click goes to CoordConvertListener, given this activity. The activity
 * does no calculation itself. Its fields are package-private, so classes in this package can read
 * the inputs and fill the results.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class sgzdd extends Activity {
	SurveyActivity survey;
	private Button calcButton;
	EditText ddX,ddY,sgX,sgY,azimuthInput,dzhdX,dzhdY;
	TextView resultX,resultY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		survey = (SurveyActivity) this.getApplication();
		setContentView(R.layout.sgzdd);
		calcButton = (Button) this.findViewById(R.id.but_calc);
		ddX = (EditText) this.findViewById(R.id.EditText_ddydx);		
		ddY = (EditText) this.findViewById(R.id.EditText_ddydy);
		sgX = (EditText) this.findViewById(R.id.EditText_sgydx);
		sgY = (EditText) this.findViewById(R.id.EditText_sgydy);
		azimuthInput = (EditText) this.findViewById(R.id.EditText_fwj);
		dzhdX = (EditText) this.findViewById(R.id.EditText_dzhdx);
		dzhdY = (EditText) this.findViewById(R.id.EditText_dzhdy);
		resultX = (TextView) this.findViewById(R.id.TextView_jgx);
		resultY = (TextView) this.findViewById(R.id.TextView_jgy);
		calcButton.setOnClickListener(new CoordConvertListener(this));
	}
}
