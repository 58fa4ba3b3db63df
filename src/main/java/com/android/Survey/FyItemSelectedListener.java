/*
 * Copies the chosen spinner entry into Fy's pileType, looking it up by position in the items array
 * the spinner shows. Choosing 中桩 clears xjjd and jzjl.
 */
package com.android.Survey;

import android.view.View;
import android.widget.AdapterView;

final class FyItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final Fy owner;
	private final String[] items;
	
	FyItemSelectedListener(Fy owner,String[] items){
		this.owner = owner;
		this.items = items;
	}
	
	@Override
	//该方法可以返回整个列表项、所选列表项Index和ID
	public final void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		owner.pileType = items[position];
		if(owner.pileType.equals("中桩"))
		{
			owner.xjjd.setText("");
			owner.jzjl.setText("");
		}
		// Both callbacks set the spinner visible, so it stays shown whether or not anything is
		// selected.
		parent.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		parent.setVisibility(View.VISIBLE);
	}
	
	
}
