/*
 * Hosts four tabs, each running its own activity (Cz, Fy, Fs, Sd), plus an options menu whose
 * items start other screens, including BluetoothChat and About. onCreate builds the tabs and keeps
 * a MenuInflater that onCreateOptionsMenu uses to fill the menu from main_menu.
 */
package com.android.Survey;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class TabWidget extends TabActivity {
	private MenuInflater menuInflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tab);

		TabHost tabHost = getTabHost();

		// The tags tab1 to tab4 identify the tabs, the indicator text is what the user sees, and
		// the addTab order below sets their positions.
		TabSpec photospec = tabHost.newTabSpec("tab1");
		photospec.setIndicator("测站");
		Intent photosIntent = new Intent(this, Cz.class);
		photospec.setContent(photosIntent);

		TabSpec songspec = tabHost.newTabSpec("tab2");
		songspec.setIndicator("放样");
		Intent songsIntent = new Intent(this, Fy.class);
		songspec.setContent(songsIntent);

		TabSpec videospec = tabHost.newTabSpec("tab3");
		videospec.setIndicator("反算");
		Intent videosIntent = new Intent(this, Fs.class);
		videospec.setContent(videosIntent);

		TabSpec podaospec = tabHost.newTabSpec("tab4");
		podaospec.setIndicator("隧道");
		Intent podaosIntent = new Intent(this, Sd.class);
		podaospec.setContent(podaosIntent);

		// Adding all TabSpec to TabHost
		tabHost.addTab(photospec);
		tabHost.addTab(songspec);
		tabHost.addTab(videospec);
		tabHost.addTab(podaospec);
		// Tab 0 is the first one added, the Cz station tab.
		tabHost.setCurrentTab(0);
		
		// Created here because onCreateOptionsMenu, which the framework calls after onCreate,
		// inflates the menu with it.
		menuInflater=new MenuInflater(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		menuInflater.inflate(R.menu.main_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {	
	
		// One Intent is reused: each case only sets its target class before starting it, and an
		// unmatched item id starts nothing.
		Intent intent1 = new Intent();
		switch(item.getItemId()){
        case R.id.plfy:
        	intent1.setClass(TabWidget.this, plfyset.class);
	        startActivity(intent1);
		break;
		case R.id.jgwjd:
			intent1.setClass(TabWidget.this, jgwfy.class);
	        startActivity(intent1);
		break;
		case R.id.hfjh:
			intent1.setClass(TabWidget.this, hfjh.class);
	        startActivity(intent1);
		break;
		case R.id.zbzs:
			intent1.setClass(TabWidget.this, zbzs.class);
	        startActivity(intent1);
		break;
		case R.id.ddzsg:
			intent1.setClass(TabWidget.this, ddzsg.class);
	        startActivity(intent1);
		break;
		case R.id.sgzdd:
			intent1.setClass(TabWidget.this, sgzdd.class);
	        startActivity(intent1);
		break;
		case R.id.ljqzy:
			intent1.setClass(TabWidget.this, BluetoothChat.class);
	        startActivity(intent1);
		break;
		case R.id.about:
			intent1.setClass(TabWidget.this, About.class);
	        startActivity(intent1);
		break;
		default:
		break;
	}
	// Returns true for every item, including ones the switch does not handle.
	return true;
	
	}
}
