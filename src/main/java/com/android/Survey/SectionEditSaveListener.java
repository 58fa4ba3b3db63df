package com.android.Survey;

import android.content.Intent;
import android.view.View;

//修改编辑断面，响应事件
final class SectionEditSaveListener implements View.OnClickListener  {
	final sdNameEdit editActivity;
	
	SectionEditSaveListener(sdNameEdit activity) {
		editActivity = activity;
	}

	/**
	 * Values are written in the order startStationField, startDistanceField, endStationField,
	 * endDistanceField. For example, if only the first field holds K1, the line written is
	 * K1,0,0,0.
	 */
	public final void onClick(View arg0) {
		//输入为空时标记为0
		String nameStr = "0";
    	if (editActivity.startStationField.getText().toString().length() != 0) {
			nameStr = editActivity.startStationField.getText().toString();
		}
    	//输入+左边坡比值
		String plusLeftStr = "0";
		if (editActivity.endStationField.getText().toString().length() != 0) {
			plusLeftStr = editActivity.endStationField.getText().toString();
		}
    	//输入+右边坡比值
    	String plusRightStr = "0";
		if (editActivity.startDistanceField.getText().toString().length() != 0) {
			plusRightStr = editActivity.startDistanceField.getText().toString();
		}
    	//输入-左边坡比值
		String minusLeftStr = "0";
    	if (editActivity.endDistanceField.getText().toString().length() != 0) {
			minusLeftStr = editActivity.endDistanceField.getText().toString();
		}
    	
    	//替换修改后的数值，修改断面信息
    	editActivity.survey.replaceLine(nameStr + "," + plusRightStr + "," + plusLeftStr + "," + minusLeftStr, editActivity.survey.getProjectName() + "/" + editActivity.survey.getDataFile() + ".txt", 0);
    	editActivity.finish();
    	Intent intent = new Intent();
		intent.setClass(editActivity, sdJmfCs.class);
		editActivity.startActivity(intent);
	}
}
