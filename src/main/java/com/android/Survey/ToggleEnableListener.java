/*
 * Keeps the Fy form's manual-entry state in step with cs. When cs is checked, xjjd is enabled,
 * manualInput is set and spi becomes invisible; unchecking reverses all three.
 * StakeoutSaveListener reads xjjd only while cs is checked.
 */
package com.android.Survey;

import android.view.View;

final class ToggleEnableListener implements View.OnClickListener {
    final Fy form;
    
    ToggleEnableListener(Fy form) {
        this.form = form;    
    }

	@Override
	public final void onClick(View v) {
		if (form.cs.isChecked())
		{	
			form.xjjd.setEnabled(true);
			form.manualInput = true;
			form.spi.setVisibility(View.INVISIBLE);
		} else
		{	
			form.xjjd.setEnabled(false);
			form.manualInput = false;
			form.spi.setVisibility(View.VISIBLE);
		}
	}
}
