/*
 * Stores the curve name at the selected spinner position in form.pendingText, which
 * SurveySubmitListener uses to build the data file name, and keeps the spinner visible.
 */
package com.android.Survey;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener 
{
	final Sd form;
	
	SpinnerSelectionListener(Sd sd)
	{
		form=sd;
	}

	public final void onItemSelected(AdapterView parent, View view, int position, long id) 
	{
		// position indexes curveNames directly, so the array must have at least as many entries as
		// the spinner has items.
		form.pendingText = form.curveNames[position];
		parent.setVisibility(View.VISIBLE);
	}

	public final void onNothingSelected(AdapterView parent) 
	{
		parent.setVisibility(View.VISIBLE);
	}
}
