/*
 * Lists the rows of the project's curve parameter file and sends the user to the screens that add,
 * edit, insert or delete points. Row 0 is the start point, a row with two fields is the end point,
 * and other rows are intersection points. Each action rereads the file from the project folder as
 * GB2312, so it acts on the file as last written. Most actions finish this list before opening the
 * next screen, and the editors start a new list when the user presses back.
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

public class jdpqx extends Activity {

	/**
	 * The application object, cast to SurveyActivity; it supplies the project folder and the file
	 * reading.
	 */
	SurveyActivity app;
	private ArrayAdapter adapter;
	private ListView listView;
	/**
	 * The list position recorded when the context menu opens; the context item handler uses it
	 * later.
	 */
	int selectedIndex;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		app = (SurveyActivity) getApplication();
		setContentView(R.layout.dxd);
		
		// When the file is missing, the list gets no adapter and no context menu is registered.
		if (new File(app.getProjectName() + "/平曲线参数.txt").exists()) {
			String arrParameter[] = app.readFile("GB2312",
					app.getProjectName() + "/平曲线参数.txt").split("\n");
	
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arrParameter);
	
			listView = (ListView) findViewById(R.id.list_cs);

			listView.setAdapter(adapter);
			registerForContextMenu(listView);
		}
	}
	/** Creates the menu items */
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "添加起点或交点");
		menu.add(0, 2, 0, "添加终点");
		return true;
	}

	/** Handles item selections */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// If the file exists and its first row passes the non-empty check, the intersection form
		// opens with index 0. Otherwise this list closes and the start-point form opens.
		case 1:
			
			//添加起点或交点
			if (new File(app.getProjectName() + "/平曲线参数.txt").exists()) {
				String arrParameter[] = app.readFile("GB2312",
						app.getProjectName() + "/平曲线参数.txt").split("\n");
				if (!arrParameter[0].equals("")) {
					Intent intent = new Intent();
					intent.setClass(jdpqx.this,addJdpqxJd.class);
					Bundle bundle = new Bundle();  
					bundle.putInt("index", 0);  
					intent.putExtras(bundle);  
					startActivity(intent);
				} else {
					finish();
					Intent intent = new Intent();
					intent.setClass(jdpqx.this, addJdpqxQd.class);
					startActivity(intent);
				}
			}else{
				finish();
				Intent intent = new Intent();
				intent.setClass(jdpqx.this, addJdpqxQd.class);
				startActivity(intent);
			}
			break;
		case 2:
			//添加终点
			finish();
			Intent intent1 = new Intent();
			intent1.setClass(jdpqx.this,addJdpqxZd.class);
			startActivity(intent1);
			break;
		}
		return true;
	}

	/** Called when a key is held down */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back is handled. If the last row has more than two fields, so it
		// is not an end point, a dialog asks whether to enter the end point now.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
		
			if (new File(app.getProjectName() + "/平曲线参数.txt").exists()) {
				String arrParameter[] = app.readFile("GB2312",
						app.getProjectName() + "/平曲线参数.txt").split("\n");
				if (!arrParameter[0].equals("")) {
					String headLine[] = arrParameter[arrParameter.length-1].split(",");//获取最后一行
					if (headLine.length > 2) {
						
						new AlertDialog.Builder(this).setTitle("注意").setCancelable(false)
								.setMessage("还没有输入终点！").setPositiveButton("现在输入", new CurveNavigateListener(jdpqx.this))
								.setNegativeButton("暂不输入", new CurveFinishListener(jdpqx.this)).show();
					} else {
						finish();
					}
				} else {
					finish();
				}
			}else{
				finish();
			}
		}

		return false;
	}

	/** Creates the context menu items */
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		
		//Get the selected list-item index from the context menu info 
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;  
		
		menu.add(0, 1, 0, "修改");
		menu.add(0, 2, 0, "插入");
		menu.add(0, 3, 0, "删除");
		selectedIndex = info.position;// 获取选中项的位置
	}

	/** Handles context menu item selections */
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			finish();
			String textParameter[] = app.readFile("GB2312",
					app.getProjectName() + "/平曲线参数.txt").split("\n");
		
			if (!textParameter[0].equals("")) {
				// The field count of the selected row picks the editor. Two fields opens the
				// end-point editor, row 0 the start-point editor, and anything else the
				// intersection editor. For example, a row "1,2" at position 4 opens the end-point
				// editor with index 4.
				int CurveNumber = textParameter[selectedIndex].split(",").length;//获取选中行的字段数
				
				if (CurveNumber == 2) {//CurveNumber=2 终点
				
					Intent intent = new Intent();
					intent.setClass(jdpqx.this,jdpqxZdEdit.class);
					Bundle bundle = new Bundle();  
					bundle.putInt("index", selectedIndex);  
					intent.putExtras(bundle);  
					startActivity(intent);
				}else if (selectedIndex == 0) {//起点
					
					Intent startpointintent = new Intent();
					startpointintent.setClass(jdpqx.this,jdpqxQdEdit.class);
					startActivity(startpointintent);
				}else{
					Intent intent = new Intent();
					intent.setClass(jdpqx.this, jdpqxJdEdit.class);
					Bundle bundle = new Bundle();  
					bundle.putInt("index", selectedIndex);  
					intent.putExtras(bundle);  
					startActivity(intent);
				}
			}
			break;
		case 2:
			// Insert passes the selected index to the intersection form. Row 0 is refused because
			// nothing may come before the start point.
			if(selectedIndex!=0){//判断是否可以插入,若选中第一个点则不能插入
			finish();
			Intent intent1 = new Intent();
			intent1.setClass(jdpqx.this, addJdpqxJd.class);
			Bundle bundle = new Bundle();  
			bundle.putInt("index", selectedIndex);  
			intent1.putExtras(bundle);  
			startActivity(intent1);
			}else{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("注意");
				builder.setMessage("不能插入在起点之前！");
				builder.show();
			}
			break;
		case 3:
			 // Delete must be confirmed in a dialog that cannot be cancelled; both of its
			 // listeners receive this activity.
			 AlertDialog.Builder builder = new AlertDialog.Builder(this);
			 builder.setTitle("注意");
			 builder.setCancelable(false);
			 builder.setMessage("确定要删除这个点？");
			 builder.setPositiveButton("确认", 
					 new CurveDeleteListener(jdpqx.this));
			 builder.setNegativeButton("取消", new CurveCancelListener(jdpqx.this));
			 builder.show();
			 break;
		}
		return super.onContextItemSelected(item);
	}
	
	public void onContextMenuClosed(Menu menu) {
		super.onContextMenuClosed(menu);
	}
}
