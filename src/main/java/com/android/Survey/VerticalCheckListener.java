/*
 * Copies the checkbox's checked state into form.verticalEnabled, so the flag always follows the
 * box on every toggle.
 */
package com.android.Survey;

import android.widget.CompoundButton;

final class VerticalCheckListener implements CompoundButton.OnCheckedChangeListener 
{
	final Sd form;
	
	VerticalCheckListener(Sd sd)
	{
		form=sd;
	}

	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
	{
		if(isChecked)
		{
			form.verticalEnabled=true;
		}
		else 
		{
			form.verticalEnabled=false;
		}
		
	}
}
