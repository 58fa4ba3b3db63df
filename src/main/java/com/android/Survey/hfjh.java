/*
 * Sets up a two-point input screen: name fields that auto-complete from the application's point
 * names, coordinate, distance and angle inputs, and two result labels. Point names and the X and Y
 * arrays come from the SurveyActivity application object. The focus listeners on the two name
 * fields and the calc button listener each receive this activity, which gives them its fields. No
 * computation happens in this class itself.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public class hfjh extends Activity {

	/**
	 * May be negative; onCreate clamps it before sizing the suggestion array.
	 */
	int pointCount;

	/**
	 * These 100-slot arrays are reassigned in onCreate to the arrays the application returns.
	 */
	String[] pointNames = new String[100];
	double[] pointXs = new double[100];
	double[] pointYs = new double[100];
	double originX;
	double originY;
	double distance;
	double angle;
	SurveyActivity surveyApp;
	/**已经点的名称输入框*/
	AutoCompleteTextView fromNameInput, toNameInput;
	TextView resultXLabel, resultYLabel;
	/**已经点1X坐标输入框,已经点1Y坐标输入框*/
	EditText fromXInput, fromYInput,
	/**已经点2X坐标输入框,已经点2Y坐标输入框*/
	toXInput, toYInput, 
	/**已经点1号的距离输入框*/
	distanceInput,
	angleInput;	
	RadioButton sszRadio;
	private Button calcButton;
	private ArrayAdapter suggestionAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		surveyApp = (SurveyActivity)getApplication();
		setContentView(R.layout.hfjh);
		pointCount = surveyApp.getTraverseCount();
		// the loader's count is -1 for a project without 导线点参数.txt
		String[] names = new String[Math.max(pointCount, 0)];

		pointNames = surveyApp.getLabels();
        pointXs = surveyApp.getSeriesz();
        pointYs = surveyApp.getSeriesA();
		for (int i = 0; i < names.length; i++) {
			names[i] = pointNames[i];
		}

		fromNameInput = (AutoCompleteTextView) findViewById(R.id.AutoCompleteTextView_jhdo);
		toNameInput = (AutoCompleteTextView) findViewById(R.id.AutoCompleteTextView_jhdt);
		// One adapter serves both name fields, so both offer the same suggestions.
		suggestionAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, names);
		fromNameInput.setAdapter(suggestionAdapter);
		toNameInput.setAdapter(suggestionAdapter);

		sszRadio = (RadioButton) findViewById(R.id.radio_ssz);
		calcButton = (Button) findViewById(R.id.button_calc);
		resultXLabel = (TextView) findViewById(R.id.TextView_fyx);
		resultYLabel = (TextView) findViewById(R.id.TextView_fyy);
		fromXInput = (EditText) findViewById(R.id.EditText_jhdox);
		fromYInput = (EditText) findViewById(R.id.EditText_jhdoy);
		toXInput = (EditText) findViewById(R.id.EditText_Jhdtx);
		toYInput = (EditText) findViewById(R.id.EditText_jhdty);
		distanceInput = (EditText) findViewById(R.id.EditText_jlo);
		angleInput = (EditText) findViewById(R.id.EditText_jlt);

		// The listeners are attached after every findViewById above, so the fields they can reach
		// through this activity are already assigned.
		fromNameInput.setOnFocusChangeListener(new GuidePointNameFocusListener(this));
		toNameInput.setOnFocusChangeListener(new TargetPointNameFocusListener(this));
		
		calcButton.setOnClickListener(new TraverseComputeClickListener(this));
	}
}
