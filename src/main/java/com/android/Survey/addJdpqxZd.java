/*
 * Form for X and Y values only; AddJdpqxZdClickListener, given this activity, handles the OK
 * button and reaches the fields and application object held here.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class addJdpqxZd extends Activity{
	
	SurveyActivity surveyApp;
	EditText zdXEdit;
	EditText zdYEdit;
	
	private Button okButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		surveyApp = (SurveyActivity)getApplication();
		setContentView(R.layout.jdpqxzdset);

		//初始化编辑框
		zdXEdit=(EditText)findViewById(R.id.EditText_zdx);
		zdYEdit=(EditText)findViewById(R.id.EditText_zdy);
		//初始化按钮
		okButton=(Button)findViewById(R.id.button_ok);
		okButton.setOnClickListener(new AddJdpqxZdClickListener(this));				
	}	//页面初始化
	
	public boolean onKeyDown(int keyCode,KeyEvent event){
	    
	    if((keyCode==KeyEvent.KEYCODE_BACK)&&event.getRepeatCount()==0)
	    {
	    	// Back finishes this form and then starts a new jdpqx screen instead of revealing the
	    	// one underneath.
	    	finish();
	    	Intent intent1=new Intent();
	    	intent1.setClass(addJdpqxZd.this, jdpqx.class);
	    	startActivity(intent1);
	    	
	    }
	    return false;
	}			
}
