/*
 * Saves an intersection point for a curve alignment: code, X, Y, two spiral lengths and a radius,
 * all six required. Each empty field shows its own alert, so one click can produce several. If
 * there are no errors, the row goes into the current project file, at a chosen position or at the
 * end. The form then closes and the jdpqx screen opens.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class AddJdpqxClickListener implements View.OnClickListener
{
  final addJdpqxJd dialog;
  
  AddJdpqxClickListener(addJdpqxJd jd)
  {
	  dialog = jd;
  }

  public final void onClick(View v)
  {
	boolean mErrorFound;
    String TheName, TheX, TheY, TheS1, TheS2, TheR;
	mErrorFound = false;
	TheName = "";
	if (dialog.codeInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("交点编号不能为空！").show();
		mErrorFound = true;
	} else {
		TheName = dialog.codeInput.getText().toString();
	}
	TheX = "";
	if (dialog.xInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("交点X坐标不能为空！").show();
		mErrorFound = true;
	} else {
		TheX = dialog.xInput.getText().toString();
	}
	TheY = "";
	if (dialog.yInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("交点Y坐标不能为空！").show();
		mErrorFound = true;
	} else {
		TheY = dialog.yInput.getText().toString();
	}
	TheS1 = "";
	if (dialog.firstSpiralInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("第一缓和曲线长不能为空！").show();
		mErrorFound = true;
	} else {
		TheS1 = dialog.firstSpiralInput.getText().toString();
	}
	TheS2 = "";
	if (dialog.secondSpiralInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("第二缓和曲线长不能为空！").show();
		mErrorFound = true;
	} else {
		TheS2 = dialog.secondSpiralInput.getText().toString();
	}
	TheR = "";
	if (dialog.radiusInput.getText().toString().length() == 0) {
		new AlertDialog.Builder(dialog).setTitle("").setMessage("曲线半径不能为空！").show();
		mErrorFound = true;
	} else {
		TheR = dialog.radiusInput.getText().toString();
	}
	if (!mErrorFound) {
		////////////   在某个位置插入曲线元素
		if (dialog.insertIndex > 0) {
			// The row has six comma-separated fields in a fixed order: code, X, Y, first spiral,
			// second spiral, radius. An example is "JD1,500,800,60,60,400". The same order is used
			// for both insert and append.
			dialog.activity.insertLine(TheName + "," + TheX + "," + TheY + "," + TheS1 + "," + TheS2 + "," + TheR,
					dialog.activity.getProjectName() + "", dialog.insertIndex);
		} else {
			dialog.activity.appendLine(TheName + "," + TheX + "," + TheY + "," + TheS1 + "," + TheS2 + "," + TheR,
					dialog.activity.getProjectName() + "");
		}
		dialog.finish();
		Intent intent = new Intent();
		intent.setClass(dialog, jdpqx.class);
		dialog.startActivity(intent);
	}
        
  }
}
