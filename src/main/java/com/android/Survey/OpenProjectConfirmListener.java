/*
 * On confirm, deletes the selected project. It reads the 项目名称.txt list as GB2312, removes the
 * named folder and that entry's line, then finishes and restarts openProject.
 */
package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenProjectConfirmListener implements
		DialogInterface.OnClickListener {
	final openProject openActivity;
	
	OpenProjectConfirmListener(openProject activity){
		openActivity=activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog,int which){
		// Splitting on "\n" gives one name per line. The same selectedIndex then picks both the
		// folder to delete and the list line to remove, so their order must match.
		String[] projectNames=openActivity.activity.readFile("GB2312",openActivity.activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
		openActivity.deleteFolder(openActivity.activity.externalStorageRoot()+"/参数文件/"+projectNames[openActivity.selectedIndex]);
		openActivity.activity.deleteLine(openActivity.activity.externalStorageRoot()+"/参数文件/项目名称.txt", openActivity.selectedIndex);
		openActivity.finish();
		Intent intent=new Intent();
		intent.setClass(openActivity, openProject.class);
		openActivity.startActivity(intent);
	}
}
