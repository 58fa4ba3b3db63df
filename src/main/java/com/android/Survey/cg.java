/*
 * Shows each line of the project's 超高参数.txt as a list row and sends row actions to other screens.
 * Opening the context menu on a row records that row in position. Items 1 and 2 start cgedit and
 * cgAdd with that row as the "index" extra, and item 3 asks for confirmation through a dialog. The
 * options menu item starts cgAdd with index 0. The list finishes itself before each jump, so
 * coming back means a new instance whose onCreate reads the file again.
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

public class cg extends Activity {
	SurveyActivity app;
	private ListView listView;
	private ArrayAdapter adapter;
	/**
	 * Written by onCreateContextMenu, which runs before onContextItemSelected, so each action
	 * targets the row the menu was opened on.
	 */
	int position;

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// 修改
			finish();
			Intent intent1 = new Intent();
			intent1.setClass(this, cgedit.class);
			Bundle extras1 = new Bundle();
			extras1.putInt("index", position);
			intent1.putExtras(extras1);
			startActivity(intent1);
			break;
		case 2:
			// 插入
			finish();
			Intent intent2 = new Intent();
			intent2.setClass(this, cgAdd.class);
			Bundle extras2 = new Bundle();
			extras2.putInt("index", position);
			intent2.putExtras(extras2);
			startActivity(intent2);
			break;
		case 3:
			// 删除
			new AlertDialog.Builder(this).setTitle("注意").setCancelable(false)
					.setMessage("确定要删除这段？")
					.setPositiveButton("确认", new HeightSaveListener(this))
					.setNegativeButton("取消", new HeightCancelListener(this))
					.show();
			break;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public void onContextMenuClosed(Menu menu) {
		super.onContextMenuClosed(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		app = (SurveyActivity) getApplication();
		setContentView(R.layout.dxd);

		// Without the file there is no adapter and no context menu is registered, which leaves
		// only the options menu add.
		File file = new File(app.getProjectName() + "/" + "超高参数.txt");
		if (file.exists()) {
			// A trailing newline adds no row, because split drops trailing empty strings; an empty
			// file still gives one empty row.
			String[] array_string = app.readFile("GB2312",
					app.getProjectName() + "/" + "超高参数.txt").split("\n");
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, array_string);
			listView = (ListView) findViewById(R.id.list_cs);
			listView.setAdapter(adapter);
			this.registerForContextMenu(listView);

		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(0, 1, 0, "修改");
		menu.add(0, 2, 0, "插入");
		menu.add(0, 3, 0, "删除");
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		position = info.position;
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
			finish();
			Intent intent = new Intent();
			intent.setClass(this, cgAdd.class);
			Bundle extras = new Bundle();
			extras.putInt("index", 0);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		}
		return true;
	}
}
