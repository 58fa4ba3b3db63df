/*
 * Adds a new traverse point to the current project file when the add button is clicked. It checks
 * each input in turn, so one click can raise several alert dialogs at once. It rejects a name that
 * already starts a row in the file. On success it appends the line, closes the form and opens the
 * dxd screen.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import java.io.File;

final class AddDxdClickListener implements View.OnClickListener
{
  final addDxd dialog;
  
  AddDxdClickListener(addDxd dxd1)
  {
	  dialog = dxd1;
  }

  public final void onClick(View v)
  {
	boolean mErrorFound;
    String TheName, TheX, TheY, TheValue;
	mErrorFound = false;
	TheName = "";
	// The name, X and Y fields are required; each empty one shows its own alert and sets
	// mErrorFound, and the checks carry on so every problem is reported.
	if (dialog.nameInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("导线点名称不能为空！").show();
		mErrorFound = true;
	} else {
		TheName = dialog.nameInput.getText().toString();
	}
	TheX = "";
	if (dialog.xInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("导线点X坐标不能为空！").show();
		mErrorFound = true;
	} else {
		TheX = dialog.xInput.getText().toString();
	}
	TheY = "";
	if (dialog.yInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("导线点Y坐标不能为空！").show();
		mErrorFound = true;
	} else {
		TheY = dialog.yInput.getText().toString();
	}
	TheValue = "";
	// The value field is optional: if it is left empty, "0" is written, so every saved row has
	// four comma-separated fields.
	if (dialog.valueInput.getText().toString().length() == 0) {
		TheValue = "0";
		
	} else {
		TheValue = dialog.valueInput.getText().toString();
	}
	File project_file = new File(dialog.activity.getProjectName() + "");
	// Duplicate check: the file is read only if it exists, and the first comma-separated field of
	// each row is compared to the typed name. Each matching row shows an alert and blocks the
	// save.
	if (project_file.exists()) {
		String[] rows = dialog.activity.readFile("", dialog.activity.getProjectName() + "")
				.split("\n");
		if (rows[0] != "") {
			for (int mcount = 0; mcount < rows.length; mcount++) {
				String[] sstring = rows[mcount].split(",");
				if (sstring[0].equals(dialog.nameInput.getText().toString())) {
					new AlertDialog.Builder(dialog).setTitle("").setMessage("导线点已存在，请检查后重新输入！").show();
					mErrorFound = true;
				}
				
			}
			
		}
	}
	if (!mErrorFound) {
		// Writes "name,x,y,value", for example "P1,100.5,200.25,0", then finishes this form before
		// starting dxd, so Back does not return to the filled-in form.
		dialog.activity.appendLine(TheName + "," + TheX + "," + TheY + "," + TheValue, dialog.activity.getProjectName() + "");
		dialog.finish();
		Intent intent = new Intent();
		intent.setClass(dialog, dxd.class);
		dialog.startActivity(intent);
	}
        
  }
}
