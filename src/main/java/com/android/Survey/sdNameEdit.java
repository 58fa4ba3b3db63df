/*
 * Shows the current data file's name and fills four edit fields from the file's first line, then
 * hands saving to SectionEditSaveListener, which receives this activity. The line is read in
 * GB2312 and split on commas, and only its first four values are used.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class sdNameEdit extends Activity {
	SurveyActivity survey;
	private Button okButton;
	private TextView dmNameView;
	EditText  startStationField,endStationField,startDistanceField,endDistanceField;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		survey = (SurveyActivity) this.getApplication();
		setContentView(R.layout.jmfsdkdedit);
		okButton = (Button)this.findViewById(R.id.button_ok);
		dmNameView = (TextView) this.findViewById(R.id.TextView_dmmc);
		startStationField = (EditText)this.findViewById(R.id.EditText_qdlc);
        endStationField = (EditText)this.findViewById(R.id.EditText_zdlc);
        startDistanceField = (EditText)this.findViewById(R.id.EditText_qdjl);
        endDistanceField = (EditText)this.findViewById(R.id.EditText_zdjl);
		dmNameView.setText(survey.getDataFile());
		String strData = survey.readFile("GB2312",survey.getProjectName()+"/"+survey.getDataFile()+".txt");
		String strLineData[]=strData.split("\n");
		// Values 0 and 2 fill the start and end station fields, and values 1 and 3 the start and
		// end distance fields, so the line alternates station and distance.
		String strItem[]=strLineData[0].split(",");
        startStationField.setText(strItem[0]);
        endStationField.setText(strItem[2]);
        startDistanceField.setText(strItem[1]);
        endDistanceField.setText(strItem[3]);
        okButton.setOnClickListener(new SectionEditSaveListener(this));
	}

}
