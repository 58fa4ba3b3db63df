/*
 * Creates a project folder named from the typed text under the 参数文件 directory of the external
 * storage root. It seeds the folder with a 其他参数.txt of placeholder lines, appends the name to the
 * 项目名称.txt list and then opens openProject. An empty name or an existing folder only shows a
 * dialog.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import java.io.File;

final class NewProjectClickListener implements View.OnClickListener {
	final newproject newProjectActivity;

	NewProjectClickListener(newproject activity) {
		newProjectActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The parent directory is created before the name checks, so it exists even when the name
		// is then rejected; mkdir creates one level only.
		if (!newProjectActivity.app.fileExists(newProjectActivity.app.externalStorageRoot() + "/参数文件")) {
			File root = new File(newProjectActivity.app.externalStorageRoot() + "/参数文件");
			root.mkdir();
		}
		if (newProjectActivity.projectNameEdit.getText().toString().length() == 0)
			new AlertDialog.Builder(newProjectActivity).setTitle("注意").setMessage("项目名称不能为空！").show();
		else if (newProjectActivity.app.fileExists(newProjectActivity.app.externalStorageRoot() + "/参数文件/" + newProjectActivity.projectNameEdit.getText().toString()))
			new AlertDialog.Builder(newProjectActivity).setTitle("注意").setMessage("项目已存在，请重新输入！").show();
		else {
			File project = new File(newProjectActivity.app.externalStorageRoot() + "/参数文件/" + newProjectActivity.projectNameEdit.getText().toString());
			project.mkdir();
			// The seed holds six lines joined by \r\n; the fifth line has four comma-separated
			// fields.
			newProjectActivity.app.appendLine("未设置\r\n未设置\r\n未设置\r\n未设置\r\n未设置,未设置,未设置,未设置\r\n未设置", newProjectActivity.app.externalStorageRoot() + "/参数文件/" + newProjectActivity.projectNameEdit.getText().toString() + "/其他参数.txt");
			// One line per project; OpenProjectConfirmListener uses selectedIndex to read both a
			// folder name from this list and a line to delete.
			newProjectActivity.app.appendLine(newProjectActivity.projectNameEdit.getText().toString(), newProjectActivity.app.externalStorageRoot() + "/参数文件/项目名称.txt");
			newProjectActivity.finish();
			Intent intent = new Intent();
			intent.setClass(newProjectActivity, openProject.class);
			newProjectActivity.startActivity(intent);
		}
	}
}
