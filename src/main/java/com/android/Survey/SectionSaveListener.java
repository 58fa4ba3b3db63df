/*
 * Creates a section from the sdNameAdd screen. The name is required, and each of the four slope
 * ratios defaults to "0". When 隧道积木法参数.txt exists, its lines are read as GB2312, split at commas,
 * and each first value is compared with the name to reject duplicates. A valid section adds its
 * name as a line to that list file and its ratios as one line to a file named after the section.
 * It then records the name with survey.setDataFile and replaces this screen with sdJmfCs.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import java.io.File;

//保存新建断面，响应事件
final class SectionSaveListener implements View.OnClickListener  {
	final sdNameAdd addActivity;
	
	SectionSaveListener(sdNameAdd activity) {
		addActivity = activity;
	}

	/**
	 * Saving is tried only when the name is non-empty, and the screen closes only when no
	 * duplicate was found, so on any error the user stays here with the inputs kept.
	 */
	public final void onClick(View arg0) {
		//输入断面名称
		String stationStr = "";
		//输入无效时标记为1
		int wrongStyle = 0;
		//若断面名称为空，提示输入
    	if (addActivity.nameEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity)
			.setTitle("注意")
			.setMessage("断面名称不能为空！")
			.show();
			wrongStyle = 1;
		}
		else {
			stationStr = addActivity.nameEdit.getText().toString();
		}
    	//输入+左边坡比值
		String plusLeftStr = "0";
    	// The data line is written as +left, -left, +right, -right. For example, entering +left 1
    	// and -left 0.5 with the rest empty gives 1,0.5,0,0.
    	if (addActivity.plusLeftEdit.getText().toString().length() != 0) {
			plusLeftStr = addActivity.plusLeftEdit.getText().toString();
		}
    	//输入+右边坡比值
		String plusRightStr = "0";
    	if (addActivity.plusRightEdit.getText().toString().length() != 0) {
			plusRightStr = addActivity.plusRightEdit.getText().toString();
		}
    	//输入-左边坡比值
		String minusLeftStr = "0";
    	if (addActivity.minusLeftEdit.getText().toString().length() != 0) {
			minusLeftStr = addActivity.minusLeftEdit.getText().toString();
		}
    	//输入-右边坡比值
		String minusRightStr = "0";
    	if (addActivity.minusRightEdit.getText().toString().length() != 0) {
			minusRightStr = addActivity.minusRightEdit.getText().toString();
		}
    	//若无报错，则保存数据
    	if (wrongStyle == 0) {
    		// Without a list file there is nothing to compare against, so the new section is
    		// written directly.
    		if (new File(addActivity.survey.getProjectName() + "/隧道积木法参数.txt").exists()) {
    			//读取断面列表文件
    			String[] stationLines = addActivity.survey.readFile("GB2312", addActivity.survey.getProjectName() + "/隧道积木法参数.txt").split("\n");
            	//若断面列表文件中已经存在所添加的断面，提示输入无效
    			//若断面列表文件为空，写入新建断面信息
    			if (stationLines[0] != "") {
    				// The loop does not stop at a match; each line whose first value equals the
    				// name opens its own dialog.
    				for (int i = 0; i < stationLines.length; i++) {
                    	String[] stationValues = stationLines[i].split(",");
                    	if (stationValues[0].equals(addActivity.nameEdit.getText().toString()) == true) {
                    		new AlertDialog.Builder(addActivity)
                    		.setTitle("注意")
                    		.setMessage("断面已存在，请检查后重新输入！")
                    		.show();
                    		wrongStyle = 1;
                    	}
                    }
    				//断面不存在时才保存
    				if (wrongStyle == 0) {
                		//保存断面名称至断面列表文件末尾
                    	addActivity.survey.appendLine(stationStr, addActivity.survey.getProjectName() + "/隧道积木法参数.txt");
                    	//保存相应断面的数据至数据文件
                    	addActivity.survey.appendLine(plusLeftStr + "," + minusLeftStr + "," + plusRightStr + "," + minusRightStr, addActivity.survey.getProjectName() + "/" + stationStr + ".txt");
    				}
				}
				else {
					//保存断面名称至断面列表文件末尾
		        	addActivity.survey.appendLine(stationStr, addActivity.survey.getProjectName() + "/隧道积木法参数.txt");
		        	//保存相应断面的数据至数据文件
		        	addActivity.survey.appendLine(plusLeftStr + "," + minusLeftStr + "," + plusRightStr + "," + minusRightStr, addActivity.survey.getProjectName() + "/" + stationStr + ".txt");
				}
    		}
    		else {
    			//保存断面名称至断面列表文件末尾
            	addActivity.survey.appendLine(stationStr, addActivity.survey.getProjectName() + "/隧道积木法参数.txt");
            	//保存相应断面的数据至数据文件
            	addActivity.survey.appendLine(plusLeftStr + "," + minusLeftStr + "," + plusRightStr + "," + minusRightStr, addActivity.survey.getProjectName() + "/" + stationStr + ".txt");
    		}
    		
        	
        	//若无报错，则退出此界面进入新建断面信息的断面页面
        	if (wrongStyle == 0) {
        		//新建断面名称记入全局变量
        		addActivity.survey.setDataFile(stationStr);
        		// The name is stored with setDataFile before sdJmfCs starts.
        		// SectionEditSaveListener later builds its file path from getDataFile(), so its
        		// edits target this section's file.
        		addActivity.finish();
        		Intent intent = new Intent();
        		intent.setClass(addActivity, sdJmfCs.class);
        		addActivity.startActivity(intent);
        	}
    	}
	}
}
