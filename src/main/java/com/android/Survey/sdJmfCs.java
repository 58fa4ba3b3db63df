/*
 * Lists the element lines of the current data file, skipping its first line, and routes editing,
 * deletion and addition of elements to other screens. A long press builds the context menu and
 * records the row in selectedPosition, which onContextItemSelected then uses. Edit opens
 * jmfsdEdit, and delete asks for confirmation through DeleteRecordConfirmListener. The options
 * menu's one item opens jmfsdAdd. This activity finishes itself before starting the edit or add
 * screen.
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

public class sdJmfCs extends Activity {
	SurveyActivity survey;
	private ArrayAdapter adapter;
	private  ListView listView;
	String dmName;
	int selectedPosition;
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			finish();
			Intent intent = new Intent();
			intent.setClass(sdJmfCs.this,jmfsdEdit.class);
			Bundle bundle=new Bundle();                                                
			bundle.putInt("index",selectedPosition+1);//要传递的参数
			intent.putExtras(bundle); 
			startActivity(intent);
			break;
		case 2:
			new AlertDialog.Builder(this)
			.setTitle("注意").setCancelable(false)
			.setMessage("确定要删除这个线元？")
			.setPositiveButton("确认",new DeleteRecordConfirmListener(this))
			.setNegativeButton("取消",new DeleteRecordCancelListener(this)).show();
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
		survey = (SurveyActivity) this.getApplication();
		setContentView(R.layout.dxd);
		dmName=survey.getDataFile();
		String strData = survey.readFile("GB2312",survey.getProjectName()+"/"+dmName+".txt");
		String[] strsize = strData.split("\n");
		// An empty file splits into one empty string, giving an empty list.
		String[] strData2 = new String[strsize.length-1];
		for (int i=1;i<strsize.length;i++){
			strData2[i-1]=strsize[i];
		}
		adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,strData2);		
		listView = (ListView) this.findViewById(R.id.list_cs);
		listView.setAdapter(adapter);
		registerForContextMenu(listView);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Item ids 1 and 2 select the cases in onContextItemSelected.
		menu.add(0, 1, 0, "修改线元");  
		menu.add(0, 2, 0, "删除线元");
		AdapterView.AdapterContextMenuInfo mi = (AdapterView.AdapterContextMenuInfo) menuInfo;
	    // Stored here because onContextItemSelected receives no row position of its own.
	    selectedPosition=mi.position;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "添加线元");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any options item leads to the add screen, since only one item is offered.
		finish();
		Intent intent = new Intent();
		intent.setClass(sdJmfCs.this,jmfsdAdd.class);
		startActivity(intent);
		return true;
	}

}
