/*
 * Lists the lines of the project's tunnel-section list file and lets the user modify or delete one
 * through a long-press menu, or add one through the options menu. onCreateContextMenu records the
 * long-pressed row in selectedPosition, and onContextItemSelected reads it later, so the menu has
 * to be built before an item is handled. Modifying stores that row's text as the application's
 * current data file and opens sdNameEdit. Adding opens sdNameAdd.
 */
package com.android.Survey;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

public class jmfsd extends Activity {
	private ListView listView;
	private ArrayAdapter adapter;
	
	SurveyActivity surveyApp;
	/**
	 * Set in onCreateContextMenu and read by the modify branch.
	 */
	int selectedPosition;
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Respond to context menu selection
		switch (item.getItemId()) {
		case 1: {
			// modify
			{
				// The file is read again here rather than cached, so row selectedPosition is taken
				// from its current contents. The line text becomes the data file name that
				// jmfsdAdd and jmfsdEdit later open with ".txt" appended.
				String[] split = SurveyActivity.readFile("GB2312", surveyApp.getProjectName() + "/" + "隧道积木法参数.txt").split("\n");
				surveyApp.setDataFile(split[selectedPosition]);
				
				this.finish();
				Intent intent = new Intent();
				intent.setClass(jmfsd.this, sdNameEdit.class);
				startActivity(intent);
			}
			break;
		}
		case 2: {
			// delete
			new AlertDialog.Builder(this).setTitle("注意").setCancelable(false)
					.setMessage("确定要删除这个隧道断面？")
					.setPositiveButton("确认", new JmfsdDeleteConfirmListener(this))
					.setNegativeButton("取消", new CancelDialogListener(this)).show();
			break;
		}
		}

		return super.onContextItemSelected(item);
	}
	
	public void onContextMenuClosed(Menu menu) {
		super.onContextMenuClosed(menu);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		surveyApp = (SurveyActivity) getApplication();
		setContentView(R.layout.dxd);
		
		File thisfile = new File(surveyApp.getProjectName() + "/" + "隧道积木法参数.txt");
		// When the file is missing, adapter stays null and the list is given no rows, but the
		// context menu is still registered.
		if (thisfile.exists()) {
			String[] names = SurveyActivity.readFile("GB2312", surveyApp.getProjectName() + "/" + "隧道积木法参数.txt").split("\n");
			adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,names);
		}
		listView = (ListView) findViewById(R.id.list_cs);
		listView.setAdapter(adapter);
		registerForContextMenu(listView);
	}
	
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) { 
		menu.add(0,1,0,"修改隧道断面");
		menu.add(0,2,0,"删除隧道断面");
		
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		selectedPosition = info.position;
	} 

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0,1,0,"添加隧道断面");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		this.finish();
		Intent intent = new Intent();
		intent.setClass(jmfsd.this, sdNameAdd.class);
		startActivity(intent);
		return true;
	}
}
