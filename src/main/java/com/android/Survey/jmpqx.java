/*
 * Lists each row of the project's curve parameter file and routes long-press choices. Modify opens
 * jmpqxEdit and insert opens jmpqxAdd, both with the row number in the "index" extra, while delete
 * asks for confirmation through JmpqxConfirmListener. The options-menu add item opens jmpqxAdd
 * with index 0, the value that makes jmpqxAdd prefill from the last row. selectedPosition is
 * written when the context menu is built and read when an item is chosen.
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

public class jmpqx extends Activity {
	private ListView listView;
	private ArrayAdapter adapter;
	
	SurveyActivity surveyApp;
	int selectedPosition;

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		Intent intent;
		Bundle bundle;
		
		// Respond to context menu selection
		switch (item.getItemId()) {
		case 1: {
			// modify
			this.finish();
			intent = new Intent();
			intent.setClass(jmpqx.this, jmpqxEdit.class);
			bundle = new Bundle();
			bundle.putInt("index", selectedPosition);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		}
		case 2: {
			// insert
			this.finish();
			intent = new Intent();
			intent.setClass(jmpqx.this, jmpqxAdd.class);
			bundle = new Bundle();
			bundle.putInt("index", selectedPosition);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		}
		case 3: {
			// delete
			new AlertDialog.Builder(this).setTitle("注意").setCancelable(false)
					.setMessage("确定要删除这段？")
					.setPositiveButton("确认", new JmpqxConfirmListener(this))
					.setNegativeButton("取消", new JmpqxCancelListener(this)).show();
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
		
		File thisfile = new File(surveyApp.getProjectName() + "/" + "平曲线参数.txt");
		// The list view is looked up and registered only inside this branch, so with no file there
		// is no list adapter and no context menu.
		if (thisfile.exists()) {
			String[] names = SurveyActivity.readFile("GB2312", surveyApp.getProjectName() + "/" + "平曲线参数.txt").split("\n");
			adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,names);
			
			listView = (ListView) findViewById(R.id.list_cs);
			listView.setAdapter(adapter);
			registerForContextMenu(listView);
		}
	}

	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(0, 1, 0, "修改");
		// Insert on the first row also passes index 0, which jmpqxAdd treats the same as add.
		menu.add(0, 2, 0, "插入");
		menu.add(0, 3, 0, "删除");

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		selectedPosition = info.position;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "添加");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			this.finish();
			Intent intent = new Intent();
			intent.setClass(jmpqx.this, jmpqxAdd.class);
			Bundle bundle = new Bundle();
			bundle.putInt("index", 0);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		}

		return true;
	}
}
