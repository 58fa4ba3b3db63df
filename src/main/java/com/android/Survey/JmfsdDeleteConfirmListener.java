package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

/**
 * Deletes the selected parameter set: removes its data file and its line in the index file, then
 * restarts jmfsd so the list reloads.
 */
final class JmfsdDeleteConfirmListener implements DialogInterface.OnClickListener {
    final jmfsd activity;

    JmfsdDeleteConfirmListener(jmfsd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        jmfsd owner = this.activity;
        // The index file is read as GB2312, one name per line; selectedPosition picks both the file
        // name and the line to delete, so the two stay in step.
        String[] arrayOfString = SurveyActivity.readFile("GB2312", new StringBuilder(String.valueOf(this.activity.surveyApp.getProjectName())).append("/隧道积木法参数.txt").toString()).split("\n");
        File localFile = new File(new StringBuilder(String.valueOf(this.activity.surveyApp.getProjectName())).append("/").append(arrayOfString[this.activity.selectedPosition]).append(".txt").toString());
        if (localFile.exists()) {
            localFile.delete();
        }
        SurveyActivity.deleteLine(this.activity.surveyApp.getProjectName() + "/隧道积木法参数.txt", this.activity.selectedPosition);
        // The activity finishes and a new one starts, so the list is rebuilt from the changed
        // file.
        owner.finish();
        Intent localIntent = new Intent();
        localIntent.setClass(owner, jmfsd.class);
        owner.startActivity(localIntent);
    }
}
