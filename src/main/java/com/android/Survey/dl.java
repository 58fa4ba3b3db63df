/*
 * Lists the lines of the current project file, one row per line, and routes edit, delete and add
 * actions to other screens. A long press opens a context menu and remembers the row in
 * selectedIndex. Item 1 passes that index to dlEdit; item 2 asks for confirmation in a dialog that
 * cannot be cancelled. Every navigation finishes this activity first. Coming back starts a new dl,
 * which reads the file again.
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

public class dl extends Activity {
	SurveyActivity app;

    private ListView listView;
    private ArrayAdapter adapter;
    /**
     * Set in onCreateContextMenu, so it holds the long-pressed row's position by the time
     * onContextItemSelected runs.
     */
    int selectedIndex;
    @Override
    public boolean onContextItemSelected(MenuItem item){
    	switch(item.getItemId()){
    	case 1://修改
            finish();
    		Intent intent=new Intent();
    		intent.setClass(this, dlEdit.class);
            Bundle bundle = new Bundle();
            bundle.putInt("index", selectedIndex);
            intent.putExtras(bundle);
    		startActivity(intent);
    		break;
    	case 2://删除
    	{
    		// setCancelable(false) blocks dismissal by back or an outside touch, so the user must
    		// pick one of the two buttons. Their listeners receive this activity.
    		new AlertDialog.Builder(this)
    		.setTitle("").setCancelable(false).setMessage("确定要删除这个断链？")
    		.setPositiveButton("",new SaveLineParamListener(this))
    		.setNegativeButton("",new CancelLineParamListener(this)).show();
    		break;
    		}

    	}
    // Reached for every item, including the two handled above.
    return super.onContextItemSelected(item);
    }
    @Override
    public void onContextMenuClosed(Menu menu) {
    super.onContextMenuClosed(menu);
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (SurveyActivity)getApplication();
        setContentView(R.layout.dxd);
		// When the project file is absent, adapter stays null and the list shows no rows.
		// split("\n") drops trailing empty lines, so a final newline adds no blank row.
		if(new File(app.getProjectName()+"").exists()){
		String[] punts = app.readFile("",app.getProjectName()+"").split("\n");
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				punts);
		}
        listView=(ListView)this.findViewById(R.id.list_cs);
        listView.setAdapter(adapter);

        this.registerForContextMenu(listView);//给listview注册上下文菜单
    }
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
    ContextMenu.ContextMenuInfo menuInfo) {

	menu.add(0, 1, 0, "");
	menu.add(0, 2, 0, "");
	// position comes from the AdapterContextMenuInfo that ListView supplies for a list registered
	// for context menus.
	selectedIndex=((AdapterView.AdapterContextMenuInfo) menuInfo).position;
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "");
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item lands here, not only id 1.
        finish();
		Intent intent=new Intent();
		intent.setClass(this, dlAdd.class);
		startActivity(intent);
		return true;
	}

}
