/*
 * On confirm, deletes the selected record's line from the project's dmName text file, finishes
 * sdJmfCs and starts a new instance of it.
 */
package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

final class DeleteRecordConfirmListener implements
		DialogInterface.OnClickListener {
	final sdJmfCs recordActivity;
	
	DeleteRecordConfirmListener(sdJmfCs activity) {
		recordActivity=activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,int which){
		recordActivity.survey.deleteLine(recordActivity.survey.getProjectName()+"/"+recordActivity.dmName+".txt",recordActivity.selectedPosition+1);
		recordActivity.finish();
		Intent intent=new Intent();
		intent.setClass(recordActivity,sdJmfCs.class);
		recordActivity.startActivity(intent);
	}
}
