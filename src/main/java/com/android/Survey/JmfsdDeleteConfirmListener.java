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
    public final void onClick(DialogInterface dialog, int which) {
        // The index file is read as GB2312, one name per line; selectedPosition picks both the file
        // name and the line to delete, so the two stay in step.
        String[] names = SurveyActivity.readFile("GB2312", this.activity.surveyApp.getProjectName() + "/隧道积木法参数.txt").split("\n");
        File file = new File(this.activity.surveyApp.getProjectName() + "/" + names[this.activity.selectedPosition] + ".txt");
        if (file.exists()) {
            file.delete();
        }
        SurveyActivity.deleteLine(this.activity.surveyApp.getProjectName() + "/隧道积木法参数.txt", this.activity.selectedPosition);
        // The activity finishes and a new one starts, so the list is rebuilt from the changed
        // file.
        this.activity.finish();
        Intent intent = new Intent();
        intent.setClass(this.activity, jmfsd.class);
        this.activity.startActivity(intent);
    }
}
