/*
 * Shows each line of the project's 超高宽度参数.txt as a list row and routes row actions elsewhere.
 * Opening the context menu on a row stores that row in position. Item 1 starts cgkdEdit and item 2
 * starts cgkdAdd with it as the "index" extra, while item 3 asks for confirmation before
 * WidthSaveListener runs. The options menu item starts cgkdAdd with index 0. The list finishes
 * before each jump, so returning goes through a new instance that reads the file again.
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

public class cgkd extends Activity {
	SurveyActivity app;
	private ListView listView;
	private ArrayAdapter adapter;
	/**
	 * Set in onCreateContextMenu, which runs before onContextItemSelected, so the menu actions act
	 * on the row the menu was opened for.
	 */
	int position;

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// 修改
			finish();
			Intent intent1 = new Intent();
			intent1.setClass(this, cgkdEdit.class);
			Bundle extras1 = new Bundle();
			extras1.putInt("index", position);
			intent1.putExtras(extras1);
			startActivity(intent1);
			break;
		case 2:
			// 插入
			finish();
			Intent intent2 = new Intent();
			intent2.setClass(this, cgkdAdd.class);
			Bundle extras2 = new Bundle();
			extras2.putInt("index", position);
			intent2.putExtras(extras2);
			startActivity(intent2);
			break;
		// The dialog is not cancelable, so it closes only through its two buttons.
		case 3:
			// 删除
			new AlertDialog.Builder(this).setTitle("注意").setCancelable(false)
					.setMessage("确定要删除这段？")
					.setPositiveButton("确认", new WidthSaveListener(this))
					.setNegativeButton("取消", new WidthCancelListener(this))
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

		// Without the file no adapter is set and no context menu is registered, so rows cannot be
		// edited, inserted or deleted; only the options menu add is left.
		File file = new File(app.getProjectName() + "/" + "超高宽度参数.txt");
		if (file.exists()) {
			// split drops trailing empty strings, so a final newline adds no blank row, but an
			// empty file still gives one empty row.
			String[] array_string = app.readFile("GB2312",
					app.getProjectName() + "/" + "超高宽度参数.txt").split("\n");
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
			intent.setClass(this, cgkdAdd.class);
			Bundle extras = new Bundle();
			extras.putInt("index", 0);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		}
		return true;
	}
}
