/*
 * Shows the form for a new section, with a name field and four value fields, and hands the save
 * button to SectionSaveListener, which receives this activity. The fields are package-private, so
 * classes in this package can read them.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class sdNameAdd extends Activity {
	SurveyActivity survey;
	private Button okButton;
	EditText  nameEdit,plusLeftEdit,plusRightEdit,minusLeftEdit,minusRightEdit;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		survey = (SurveyActivity) this.getApplication();
		setContentView(R.layout.jmfsdkd);
		 //初始化
        okButton = (Button)this.findViewById(R.id.button_ok);
        nameEdit = (EditText)this.findViewById(R.id.EditText_dmmc);
        plusLeftEdit = (EditText)this.findViewById(R.id.EditText_qdlc);
        plusRightEdit = (EditText)this.findViewById(R.id.EditText_zdlc);
        minusLeftEdit = (EditText)this.findViewById(R.id.EditText_qdjl);
        minusRightEdit = (EditText)this.findViewById(R.id.EditText_zdjl);
        //添加点击
        okButton.setOnClickListener(new SectionSaveListener(this));
	}
}
