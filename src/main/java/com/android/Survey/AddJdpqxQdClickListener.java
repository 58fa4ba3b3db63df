/*
 * Saves the alignment start point: chainage, X and Y, all three required. Each empty field gets
 * its own alert. If all are present, it appends one three-field row to the current project file
 * through surveyApp, closes this form and opens the jdpqx screen.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class AddJdpqxQdClickListener implements View.OnClickListener
{
  final addJdpqxQd dialog;
  
  AddJdpqxQdClickListener(addJdpqxQd qd)
  {
	  dialog = qd;
  }

  public final void onClick(View v)
  {
	boolean mErrorFound;
    String TheName, TheX, TheY;
	mErrorFound = false;
	TheName = "";
	if (dialog.qdlcEdit.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("起点里程不能为空！").show();
		mErrorFound = true;
	} else {
		TheName = dialog.qdlcEdit.getText().toString();
	}
	TheX = "";
	if (dialog.qdXEdit.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("起点X坐标不能为空！").show();
		mErrorFound = true;
	} else {
		TheX = dialog.qdXEdit.getText().toString();
	}
	TheY = "";
	if (dialog.qdYEdit.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("起点Y坐标不能为空！").show();
		mErrorFound = true;
	} else {
		TheY = dialog.qdYEdit.getText().toString();
	}
	if (!mErrorFound) {
		// The chainage goes first, so a row looks like "1000,500,800". That is three fields,
		// against the six of an intersection row.
		dialog.surveyApp.appendLine(TheName + "," + TheX + "," + TheY, dialog.surveyApp.getProjectName() + "");
		dialog.finish();
		Intent intent = new Intent();
		intent.setClass(dialog, jdpqx.class);
		dialog.startActivity(intent);
	}
        
  }
}
