/*
 * Sets up the station tab: two autocomplete fields suggest point names from the application's
 * point list, and edit fields take station and backsight coordinates. onCreate copies the first
 * getPointCount names into a new array for the adapter and keeps the coordinate series from the
 * application object. Separate listener classes, each given this activity, handle focus changes
 * and the calculate button, and reach the fields and values held here.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Cz extends Activity {
	AutoCompleteTextView czAutoComplete;
	EditText czXEdit;
	EditText czYEdit;
	AutoCompleteTextView hsAutoComplete;
	EditText hsXEdit;
	EditText hsYEdit;

	TextView hsAzimuthText;
	TextView hsDistanceText;

	String[] names = new String[100];
	double[] xCoords = new double[100];
	double[] yCoords = new double[100];
	double hsXValue;
	double hsYValue;
	double czXValue;
	double czYValue;

	int count;
	private Button calcButton;

	SurveyActivity surveyApp;
	private ArrayAdapter nameAdapter;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		surveyApp = (SurveyActivity) getApplication();

		setContentView(R.layout.cz);
		count = surveyApp.getPointCount();
		// str is sized by the point count, so the suggestions hold exactly that many names even
		// when the labels array is longer; a count of 0 gives an empty adapter.
		String[] str = new String[count];

		names = surveyApp.getLabels();
		xCoords = surveyApp.getSeriesz();
		yCoords = surveyApp.getSeriesA();

		for (int i = 0; i < str.length; i++) {
			str[i] = names[i];
		}

		czAutoComplete = (AutoCompleteTextView) findViewById(R.id.aComCz);
		hsAutoComplete = (AutoCompleteTextView) findViewById(R.id.aComHs);
		// One adapter backs both fields, so station and backsight suggest the same names.
		nameAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, str);
		czAutoComplete.setAdapter(nameAdapter);
		hsAutoComplete.setAdapter(nameAdapter);

		calcButton = (Button) findViewById(R.id.but_calc);
		czXEdit = (EditText) findViewById(R.id.eTextCzx);
		czYEdit = (EditText) findViewById(R.id.eTextCzy);
		hsXEdit = (EditText) findViewById(R.id.eTextHsx);
		hsYEdit = (EditText) findViewById(R.id.eTextHsy);
		hsAzimuthText = (TextView) findViewById(R.id.Text_hsfwj);
		hsDistanceText = (TextView) findViewById(R.id.Text_hsjl);

		// Every listener receives this activity, so the edit fields, result views and coordinate
		// fields here are their shared state.
		calcButton.setOnClickListener(new CalculateClickListener2(this));
		czXEdit.setOnFocusChangeListener(new StationXFocusListener(this));
		czYEdit.setOnFocusChangeListener(new StationYFocusListener(this));
		hsXEdit.setOnFocusChangeListener(new BackSightXFocusListener(this));
		hsYEdit.setOnFocusChangeListener(new BackSightYFocusListener(this));
		czAutoComplete.setOnFocusChangeListener(new StationFocusListener(this));
		hsAutoComplete.setOnFocusChangeListener(new BackSightFocusListener(this));

	}

}
