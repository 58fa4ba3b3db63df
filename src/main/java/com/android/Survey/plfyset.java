/*
 * Sets up the curve settings screen. onCreate first loads the element and break counts and four
 * series arrays from the application. It then binds the check boxes and edit fields, and hands
 * this activity to the listeners on the three check boxes and the next button; the listeners work
 * through these package-visible fields.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

public class plfyset extends Activity{
	private Button nextButton;
	//更新设置框
	CheckBox xjjdCheck;
	CheckBox zzkCheck;
	CheckBox yzkCheck;
	//断面参数设置框
	EditText xjjdEdit;
	EditText plfyqdEdit;
	EditText plfyzdEdit;
	EditText jzjlEdit;
	//标志桩设置框
	EditText zbzEdit;
	EditText ybzEdit;
	EditText lmhdEdit;
	
	SurveyActivity app;
	
	//断面参数数值
	double xjjdValue, plfyqdValue, plfyzdValue, zbzValue;
	
	//系列值数组
	double plfyqdArray[] = new double[1000];
	double zbzArray[] = new double[20];
	double xjjdArray[] = new double[20];
	double ybzArray[] = new double[20];
	
	//系列值计数
	int xjjdCount, zbzCount;
	
	//是否设置了系列
	boolean xjjdSet, zzkSet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) getApplication();
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.plfyset);
		
		xjjdCount = app.getElemCount();
		zbzCount = app.getBreakCount();
		// From here on, the arrays are the ones the application returns, not the 1000- and
		// 20-element arrays from the field initializers.
		plfyqdArray = app.getSeriesB();
		zbzArray = app.getSeriesH();
		xjjdArray = app.getSeriesI();
		ybzArray = app.getSeriesJ();

		xjjdCheck = (CheckBox) findViewById(R.id.che_xjjd);
		zzkCheck = (CheckBox) findViewById(R.id.CheckBox_zzk);
		yzkCheck = (CheckBox) findViewById(R.id.CheckBox_yzk);

		xjjdEdit = (EditText) findViewById(R.id.Edit_xjjd);
		plfyqdEdit = (EditText) findViewById(R.id.eText_plfyqd);
		plfyzdEdit = (EditText) findViewById(R.id.EditText_plfyzd);
		jzjlEdit = (EditText) findViewById(R.id.Edit_jzjl);
		zbzEdit = (EditText) findViewById(R.id.EditText_zbz);
		ybzEdit = (EditText) findViewById(R.id.EditText_ybz);
		lmhdEdit = (EditText) findViewById(R.id.EditText_lmhd);
		
		nextButton = (Button) findViewById(R.id.but_next);
		
		xjjdCheck.setOnClickListener(new CheckBoxEnableListener(this));
		zzkCheck.setOnClickListener(new LeftStakeCheckListener(this));
		yzkCheck.setOnClickListener(new RightStakeCheckListener(this));
		// CurveSettingsSaveListener gets this activity, so it reads whatever the fields hold when
		// next is pressed.
		nextButton.setOnClickListener(new CurveSettingsSaveListener(this));
		}

	//左边桩取路基宽度参数（plfy以zzk读取）
	void initialZBZ() {
		// Once set, this flag stays true; nothing shown here clears it.
		xjjdSet = true;
	}

	//右边桩取路基宽度参数（plfy以yzk读取）
	void initialFYHD() {
		// Like the flag above, this one stays true once set.
		zzkSet = true;
	}

}
