/*
 * Cancels the dialog whose button was clicked, whichever button it was; the jmfsd reference is
 * only stored.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final jmfsd activity;

    CancelDialogListener(jmfsd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
