/*
 * Lists the lines of the current project's file, one row per line, and sends every add, edit,
 * insert and delete to a separate screen. Row 0 is edited in sqxQdEdit, rows with exactly two
 * comma fields in sqxZdEdit, and other rows in sqxJdEdit; the row number travels in the "index"
 * extra. The position picked when the context menu opens is kept in selectedPosition and read when
 * an item is chosen. Most routes call finish() first, and every add and edit screen restarts sqx
 * on back, so the list is rebuilt from the file each time.
 */
package com.android.Survey;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

public class sqx extends Activity {

	SurveyActivity app;
	private ArrayAdapter adapter;
	private ListView listView;
	int selectedPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SurveyActivity) this.getApplication();
		setContentView(R.layout.dxd);
		setTitle("");
		String[] st;

		File file = new File(app.getProjectName()+"");
		
		// Without the project file, listView and adapter stay unset and no context menu is
		// registered.
		if (file.exists()) {
			st = app.readFile("",app.getProjectName()+"")
					.split("\n");
			adapter = new ArrayAdapter(this,
					android.R.layout.simple_list_item_1, st);
			listView = (ListView) findViewById(R.id.list_cs);
			listView.setAdapter(adapter);
			registerForContextMenu(listView);
		}
	}

	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {

		menu.add(0, 1, 0, "");
		menu.add(0, 2, 0, "");
		menu.add(0, 3, 0, "");
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// Saved for onContextItemSelected, which runs after this menu has been shown.
		selectedPosition = info.position;
	}

	
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "\u6dfb\u52a0\u8d77\u70b9\u6216\u4ea4\u70b9");
		menu.add(0, 2, 0, "");
		return true;
	}

	
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Opens sqxQdAdd when the file is missing or its first line matches the checked string,
		// otherwise sqxJdAdd with index 0; only the sqxJdAdd path leaves this screen open.
		case 1:
			File file = new File(app.getProjectName()+"");
			if (file.exists()) {
				String[] st = app
						.readFile(
								"",app.getProjectName()+"")
						.split("\n");
				if (st[0].equals("")) {
					finish();
					Intent intent = new Intent();
					intent.setClass(this, sqxQdAdd.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(this, sqxJdAdd.class);
					Bundle bundle = new Bundle();
					bundle.putInt("index", 0);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			} else {
				finish();
				Intent intent = new Intent();
				intent.setClass(this, sqxQdAdd.class);
				startActivity(intent);
			}
			break;
		case 2:
			finish();
			Intent intent = new Intent();
			intent.setClass(this, sqxZdAdd.class);
			startActivity(intent);
			break;
		}
		return true;
	}
	
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// The screen is finished before the file is read, so when the first line matches the
			// checked string it simply closes and nothing else opens.
			finish();
			String[] st = app.readFile("",app.getProjectName()+"")
					.split("\n");
			if (!st[0].equals("")) {
				String[] firstline = st[selectedPosition].split(",");
				if (selectedPosition == 0) {
					Intent intent = new Intent();
					intent.setClass(this, sqxQdEdit.class);
					startActivity(intent);
				} else if (firstline.length == 2) {
					Intent intent = new Intent();
					intent.setClass(this, sqxZdEdit.class);
					Bundle bundle = new Bundle();
					bundle.putInt("index", selectedPosition);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(this, sqxJdEdit.class);
					Bundle bundle = new Bundle();
					bundle.putInt("index", selectedPosition);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
			break;
		case 2:
			// Inserting at row 0 is refused with an alert; any other row opens sqxJdAdd with that
			// row as its index.
			if (selectedPosition == 0) {
				new AlertDialog.Builder(this).setTitle("").setMessage(
						"\u4e0d\u80fd\u63d2\u5165\u5728\u8d77\u70b9\u4e4b\u524d\uff01").show();
			} else {
				finish();
				Intent intent = new Intent();
				intent.setClass(this, sqxJdAdd.class);
				Bundle bundle = new Bundle();
				bundle.putInt("index", selectedPosition);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			break;
		case 3:
			// Deletion waits for the positive button of a dialog that cannot be cancelled, which
			// hands this activity to CurveDeleteDialogListener.
			new AlertDialog.Builder(this).setTitle("").setCancelable(
					false).setMessage("\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u4e2a\u70b9\uff1f")
					.setPositiveButton("",
							new CurveDeleteDialogListener(this))
					.setNegativeButton("",
							new DialogCancelListener(this)).show();
			break;
		}

		return super.onContextItemSelected(item);
	}

	public void onContextMenuClosed(Menu menu) {
		super.onContextMenuClosed(menu);
	}

	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			File file = new File(app.getProjectName()+"");
			if (file.exists()) {
				String[] st = app
						.readFile(
								"",app.getProjectName()+"")
						.split("\n");
				// If the file's last row has more than two comma fields, leaving is held by a
				// dialog whose buttons go to DialogGoToAddListener or DialogFinishListener;
				// otherwise the screen just finishes.
				if (!st[0].equals("")) {
					String[] temp = st[st.length - 1].split(",");
					if (temp.length > 2) {
						new AlertDialog.Builder(this)
								.setTitle("")
								.setCancelable(false)
								.setMessage("\u8fd8\u6ca1\u6709\u8f93\u5165\u7ec8\u70b9\uff01")
								.setPositiveButton("",
										new DialogGoToAddListener(this))
								.setNegativeButton("",
										new DialogFinishListener(this)).show();
					} else {
						finish();
					}
				} else {
					finish();
				}
			} else {
				finish();
			}
		}
		// Every key returns false, so it is reported as not handled.
		return false;
	}
}
