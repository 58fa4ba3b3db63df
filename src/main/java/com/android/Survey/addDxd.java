/*
 * Form for a point's name and X, Y, Z values; AddDxdClickListener, given this activity, handles
 * the OK button and reaches the edit fields and application object held here.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class addDxd extends Activity{
	
	SurveyActivity activity;
	EditText nameInput;
	EditText xInput;
	EditText yInput;
	EditText valueInput;
	
	
	private Button okButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		activity = (SurveyActivity)getApplication();
		setContentView(R.layout.dxdset);
		
		//初始化编辑框
		nameInput=(EditText)findViewById(R.id.EditText_dxdname);
		xInput=(EditText)findViewById(R.id.EditText_dxdx);
		yInput=(EditText)findViewById(R.id.editText_dxdy);
		valueInput=(EditText)findViewById(R.id.EditText_dxdz);
		//初始化按钮
		okButton=(Button)findViewById(R.id.button_ok);
		okButton.setOnClickListener(new AddDxdClickListener(this));				
	}	//页面初始化
	
	public boolean onKeyDown(int keyCode,KeyEvent event){
	    
	    if((keyCode==KeyEvent.KEYCODE_BACK)&&event.getRepeatCount()==0)
	    {
	    	// finish comes first but only schedules closing, so the startActivity after it still
	    	// runs; back therefore leaves by opening a new dxd screen rather than by revealing the
	    	// one underneath.
	    	finish();
	    	Intent intent1=new Intent();
	    	intent1.setClass(addDxd.this, dxd.class);
	    	startActivity(intent1);
	    	
	    }
	    return false;
	}			
}
