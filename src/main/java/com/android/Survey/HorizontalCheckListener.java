/*
 * Copies the checkbox's checked state into form.horizontalEnabled, so the flag always follows the
 * box on every toggle.
 */
package com.android.Survey;

import android.widget.CompoundButton;

final class HorizontalCheckListener implements CompoundButton.OnCheckedChangeListener 
{
	final Sd form;
	
	HorizontalCheckListener(Sd sd)
	{
		form=sd;
	}

	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
	{
		if(isChecked)
		{
			form.horizontalEnabled=true;
		}
		else 
		{
			form.horizontalEnabled=false;
		}
		
	}
}
