package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class sdNameAdd extends Activity {
	SurveyActivity survey;
	private Button okButton;
	EditText  dmNameField,startStationField,endStationField,startDistanceField,endDistanceField;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		survey = (SurveyActivity) this.getApplication();
		setContentView(R.layout.jmfsdkd);
		 //初始化
        okButton = (Button)this.findViewById(R.id.button_ok);
        dmNameField = (EditText)this.findViewById(R.id.EditText_dmmc);
        startStationField = (EditText)this.findViewById(R.id.EditText_qdlc);
        endStationField = (EditText)this.findViewById(R.id.EditText_zdlc);
        startDistanceField = (EditText)this.findViewById(R.id.EditText_qdjl);
        endDistanceField = (EditText)this.findViewById(R.id.EditText_zdjl);
        //添加点击
        okButton.setOnClickListener(new SectionSaveListener(this));
	}
}
