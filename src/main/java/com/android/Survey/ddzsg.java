/*
 * Screen that shows R.layout.ddzsg and looks up seven coordinate and azimuth inputs, two result
 * labels and the calculate button. It hands itself to a CoordinateCalcListener as the button's
 * click handler. The application object is cast to SurveyActivity and kept in surveyApp.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ddzsg extends Activity {
	SurveyActivity surveyApp;
	//计算按钮
	private Button calcButton;
	//大地原点X坐标输入
	EditText ddYdxInput;
	//大地原点Y坐标输入
	EditText ddYdyInput;
	//施工原点X坐标输入
	EditText sgYdxInput;
	//施工原点Y坐标输入
	EditText sgYdyInput;
	//方位角输入
	EditText fwjInput;
	//待转换点X坐标输入
	EditText dzhDxInput;
	//待转换点Y坐标输入
	EditText dzhDyInput;
	//计算结果X坐标显示
	TextView resultXView;
	//计算结果Y坐标显示
	TextView resultYView;
	
	/**
	 * The view lookups must follow setContentView, since findViewById searches the layout that
	 * call installs; before it, they would return null.
	 */
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		surveyApp = ((SurveyActivity)getApplication());
		this.setContentView(R.layout.ddzsg);
		
		//获取计算按钮
		calcButton = (Button) findViewById(R.id.but_calc);
		//获取大地原点X坐标输入
		ddYdxInput = (EditText) findViewById(R.id.EditText_ddydx);
		//获取大地原点Y坐标输入
		ddYdyInput = (EditText) findViewById(R.id.EditText_ddydy);
		//获取施工原点X坐标输入
		sgYdxInput = (EditText) findViewById(R.id.EditText_sgydx);
		//获取施工原点Y坐标输入
		sgYdyInput = (EditText) findViewById(R.id.EditText_sgydy);
		//获取方位角输入
		fwjInput = (EditText) findViewById(R.id.EditText_fwj);
		//获取待转换点X坐标输入
		dzhDxInput = (EditText) findViewById(R.id.EditText_dzhdx);
		//获取待转换点Y坐标输入
		dzhDyInput = (EditText) findViewById(R.id.EditText_dzhdy);
		//获取计算结果X坐标显示
		resultXView = (TextView) findViewById(R.id.TextView_jgx);
		//获取计算结果Y坐标显示
		resultYView = (TextView) findViewById(R.id.TextView_jgy);
		
		//为计算按钮添加响应事件
        calcButton.setOnClickListener(new CoordinateCalcListener(this));
	}
}
