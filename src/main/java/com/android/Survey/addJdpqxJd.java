/*
 * Form for one entry's number, X, Y and three further values, opened with an int index extra;
 * AddJdpqxClickListener, given this activity, handles the OK button and can read index and the
 * fields held here.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class addJdpqxJd extends Activity{
	
	SurveyActivity activity;
	EditText codeInput;
	EditText xInput;
	EditText yInput;
	EditText firstSpiralInput;
	EditText secondSpiralInput;
	EditText radiusInput;
	
	int insertIndex;   //标识点击的是第几个条目
	
	private Button okButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		activity = (SurveyActivity)getApplication();
		setContentView(R.layout.addjdpqxjd);
		
		Intent intent = getIntent();
		// getExtras must be non-null here, so the launching Intent has to carry extras; if the
		// index key is missing, getInt returns 0.
		insertIndex = intent.getExtras().getInt("index");
		
		//初始化编辑框
		codeInput=(EditText)findViewById(R.id.EditText_jdbh);
		xInput=(EditText)findViewById(R.id.EditText_jdx);
		yInput=(EditText)findViewById(R.id.editText_jdy);
		firstSpiralInput=(EditText)findViewById(R.id.EditText_hqco);
		secondSpiralInput=(EditText)findViewById(R.id.EditText_hqct);
		radiusInput=(EditText)findViewById(R.id.EditText_qxbj);
		//初始化按钮
		okButton=(Button)findViewById(R.id.button_ok);
		okButton.setOnClickListener(new AddJdpqxClickListener(this));				
	}	//页面初始化
	
	public boolean onKeyDown(int keyCode,KeyEvent event){
	    
	    // Back closes this form and starts a new jdpqx screen; the key is still reported as
	    // unhandled by returning false.
	    if((keyCode==KeyEvent.KEYCODE_BACK)&&event.getRepeatCount()==0)
	    {
	    	finish();
	    	Intent intent1=new Intent();
	    	intent1.setClass(addJdpqxJd.this, jdpqx.class);
	    	startActivity(intent1);
	    	
	    }
	    return false;
	}			
}
