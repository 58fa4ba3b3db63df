/*
 * Enables angleEdit while xjjdCheck is checked and disables it otherwise, re-reading the check
 * state on every click this listener receives.
 */
package com.android.Survey;

import android.view.View;

final class SkewAngleCheckListener implements View.OnClickListener {
    final jgwfy activity;

    SkewAngleCheckListener(jgwfy activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.xjjdCheck.isChecked()) {
            this.activity.angleEdit.setEnabled(true);
        } else {
            this.activity.angleEdit.setEnabled(false);
        }
    }
}
