/*
 * Sets up the station tab: two autocomplete fields suggest point names from the application's
 * point list, and edit fields take station and backsight coordinates. onCreate copies the first
 * getTraverseCount names into a new array for the adapter and keeps the coordinate series from the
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
	AutoCompleteTextView stationName;
	EditText stationXEdit;
	EditText stationYEdit;
	AutoCompleteTextView backSightName;
	EditText backSightXEdit;
	EditText backSightYEdit;

	TextView bearingView;
	TextView hsDistanceText;

	String[] stationNames = new String[100];
	double[] stationXs = new double[100];
	double[] stationYs = new double[100];
	double backSightX;
	double backSightY;
	double stationX;
	double stationY;

	int stationCount;
	private Button calcButton;

	SurveyActivity app;
	private ArrayAdapter nameAdapter;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) getApplication();

		setContentView(R.layout.cz);
		stationCount = app.getTraverseCount();
		// str is sized by the point count, so the suggestions hold exactly that many names even
		// when the labels array is longer; a count of 0, or the loader's -1 for a project without
		// 导线点参数.txt, gives an empty adapter.
		String[] str = new String[Math.max(stationCount, 0)];

		stationNames = app.getLabels();
		stationXs = app.getSeriesz();
		stationYs = app.getSeriesA();

		for (int i = 0; i < str.length; i++) {
			str[i] = stationNames[i];
		}

		stationName = (AutoCompleteTextView) findViewById(R.id.aComCz);
		backSightName = (AutoCompleteTextView) findViewById(R.id.aComHs);
		// One adapter backs both fields, so station and backsight suggest the same names.
		nameAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, str);
		stationName.setAdapter(nameAdapter);
		backSightName.setAdapter(nameAdapter);

		calcButton = (Button) findViewById(R.id.but_calc);
		stationXEdit = (EditText) findViewById(R.id.eTextCzx);
		stationYEdit = (EditText) findViewById(R.id.eTextCzy);
		backSightXEdit = (EditText) findViewById(R.id.eTextHsx);
		backSightYEdit = (EditText) findViewById(R.id.eTextHsy);
		bearingView = (TextView) findViewById(R.id.Text_hsfwj);
		hsDistanceText = (TextView) findViewById(R.id.Text_hsjl);

		// Every listener receives this activity, so the edit fields, result views and coordinate
		// fields here are their shared state.
		calcButton.setOnClickListener(new BearingDistanceClickListener(this));
		stationXEdit.setOnFocusChangeListener(new StationXFocusListener(this));
		stationYEdit.setOnFocusChangeListener(new StationYFocusListener(this));
		backSightXEdit.setOnFocusChangeListener(new BackSightXFocusListener(this));
		backSightYEdit.setOnFocusChangeListener(new BackSightYFocusListener(this));
		stationName.setOnFocusChangeListener(new StationFocusListener(this));
		backSightName.setOnFocusChangeListener(new BackSightFocusListener(this));

	}

}
