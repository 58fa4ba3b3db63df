/*
 * Copies the checkbox's checked state into form.overviewEnabled. SurveySubmitListener reads that
 * flag to decide whether to open the sdHz screen.
 */
package com.android.Survey;

import android.widget.CompoundButton;

final class OverviewCheckListener implements CompoundButton.OnCheckedChangeListener 
{
	final Sd form;
	
	OverviewCheckListener(Sd sd)
	{
		form=sd;
	}

	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
	{
		if(isChecked)
		{
			form.overviewEnabled=true;
		}
		else 
		{
			form.overviewEnabled=false;
		}
		
	}
}
