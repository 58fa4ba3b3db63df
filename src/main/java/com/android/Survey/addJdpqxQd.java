/*
 * Form for the qdlc, X and Y values; AddJdpqxQdClickListener, given this activity, handles the OK
 * button and reaches the edit fields and application object held here.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class addJdpqxQd extends Activity{
	
	SurveyActivity surveyApp;
	EditText qdXEdit;
	EditText qdYEdit;
	EditText qdlcEdit;
	
	private Button okButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		surveyApp = (SurveyActivity)getApplication();
		setContentView(R.layout.addjdpqxqd);

		//初始化编辑框
		qdlcEdit=(EditText)findViewById(R.id.EditText_qdlc);
		qdXEdit=(EditText)findViewById(R.id.EditText_qdx);
		qdYEdit=(EditText)findViewById(R.id.EditText_qdy);
		//初始化按钮
		okButton=(Button)findViewById(R.id.button_ok);
		okButton.setOnClickListener(new AddJdpqxQdClickListener(this));				
	}	//页面初始化
	
	public boolean onKeyDown(int keyCode,KeyEvent event){
	    
	    if((keyCode==KeyEvent.KEYCODE_BACK)&&event.getRepeatCount()==0)
	    {
	    	// Back finishes this form and then starts a new jdpqx screen instead of revealing the
	    	// one underneath.
	    	finish();
	    	Intent intent1=new Intent();
	    	intent1.setClass(addJdpqxQd.this, jdpqx.class);
	    	startActivity(intent1);
	    	
	    }
	    return false;
	}			
}
