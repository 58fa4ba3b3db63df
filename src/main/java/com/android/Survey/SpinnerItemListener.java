/*
 * Maps the chosen spinner position to its entry in items, stores it as chat.selectedType and
 * passes it on to surveyApp.setDeviceType. Both callbacks leave the spinner visible.
 */
package com.android.Survey;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
	final BluetoothChat chat;
	private final String[] items;
	SpinnerItemListener(BluetoothChat chat,
			String[] items)
	{
		this.chat = chat;
		this.items = items;
	}
	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
				chat.selectedType = items[position];
				chat.surveyApp.setDeviceType(chat.selectedType);
				parent.setVisibility(View.VISIBLE);
			}
	public final void onNothingSelected(AdapterView<?> parent) {
		parent.setVisibility(View.VISIBLE);
	}
}
