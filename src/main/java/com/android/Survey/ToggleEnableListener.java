package com.android.Survey;

import android.view.View;

final class ToggleEnableListener implements View.OnClickListener {
    final Fy form;
    
    ToggleEnableListener(Fy form) {
        this.form = form;    
    }

	@Override
	public final void onClick(View v) {
		if (form.manualCheck.isChecked())
		{	
			form.qqxEdit.setEnabled(true);
			form.manualInput = true;
			form.presetView.setVisibility(4);
		} else
		{	
			form.qqxEdit.setEnabled(false);
			form.manualInput = false;
			form.presetView.setVisibility(0);
		}
	}
}
