/*
 * Coordinate conversion screen. onCreate takes the SurveyActivity application object, loads the
 * zbzs layout, and looks up four input fields and two result labels. It then gives this activity
 * to a CoordCalcClickListener on the calculate button, which can reach those package-visible
 * fields.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

// 坐标转换活动
public class zbzs extends Activity
{
	private Button calcButton;
	EditText fwjInput;
	EditText jlInput;
	EditText yzdxInput;
	EditText yzdyInput;
	TextView jgxLabel;
	TextView jgyLabel;
	SurveyActivity surveyApp;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The cast throws ClassCastException unless the application class is SurveyActivity.
		surveyApp = (SurveyActivity) getApplication();
		
		// 装载布局文件
		setContentView(R.layout.zbzs);
		// 按钮事件处理
		calcButton = (Button) findViewById(R.id.but_calc);
		fwjInput = (EditText) findViewById(R.id.editText_fwj);
		jlInput = (EditText) findViewById(R.id.EditText_jl);
		yzdxInput = (EditText) findViewById(R.id.EditText_yzdx);
		yzdyInput = (EditText) findViewById(R.id.EditText_yzdy);
		jgxLabel = (TextView) findViewById(R.id.TextView_jgx);
		jgyLabel = (TextView) findViewById(R.id.TextView_jgy);

		calcButton.setOnClickListener(new CoordCalcClickListener(this));

	}
}
