/*
 * Saves the alignment end point as a two-field "X,Y" row in the current project file, after
 * checking that both coordinates are non-empty. It then closes the form and opens the jdpqx
 * screen.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class AddJdpqxZdClickListener implements View.OnClickListener
{
  final addJdpqxZd dialog;
  
  AddJdpqxZdClickListener(addJdpqxZd zd)
  {
	  dialog = zd;
  }

  public final void onClick(View v)
  {
	boolean mErrorFound;
    String TheX, TheY;
	mErrorFound = false;
	TheX = null;
	// TheX and TheY start as null, but they are only used after both checks pass, so "null" never
	// reaches the file.
	if (dialog.zdXEdit.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("终点X坐标不能为空！").show();
		mErrorFound = true;
	} else {
		TheX = dialog.zdXEdit.getText().toString();
	}
	TheY = null;
	if (dialog.zdYEdit.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("终点Y坐标不能为空！").show();
		mErrorFound = true;
	} else {
		TheY = dialog.zdYEdit.getText().toString();
	}
	if (!mErrorFound) {
		dialog.surveyApp.appendLine(TheX + "," + TheY, dialog.surveyApp.getProjectName() + "");
		dialog.finish();
		Intent intent = new Intent();
		intent.setClass(dialog, jdpqx.class);
		dialog.startActivity(intent);
	}
        
  }
}
