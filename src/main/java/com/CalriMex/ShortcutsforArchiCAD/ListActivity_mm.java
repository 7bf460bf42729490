/*
 * Shows the top-level menu of shortcut categories and opens ListActivity_pm for the tapped one.
 * onCreate fills a one-column SimpleAdapter from the local col labels. The item listener copies
 * the tapped label and its index into the static fields menu and menunum before starting the next
 * activity. Back, by key or by button, returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.CalriMex.ShortcutsforArchiCAD;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ListActivity_mm extends Activity {
	/**
	 * Set on each item tap to the row index, 0 to 9, and kept static so the value outlives this
	 * activity instance.
	 */
	public static int menunum;
	public static String menu;
	ListView lvMain;
	String[] names;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key and goes to MainActivity, clearing the activities above it in the
		// task.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intentline = new Intent(this, MainActivity.class);
			intentline.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intentline);

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listbtn_mm);
		Button b = (Button) findViewById(R.id.back);
		// Clears the shared static PanelsActivity.fl each time this menu is created.
		PanelsActivity.fl = false;
		b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intentline = new Intent(ListActivity_mm.this,
						MainActivity.class);
				intentline.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intentline);
			}
		});
		
		// Labels keep their two leading spaces, which appear in the list and are copied into menu
		// unchanged.
		final String[] col = { "  General", "  Cancel and Undo",
				"  Coord-teValues&Placement", "  Selection", "  Settings",
				"  Drawing and Editing", "  Navigation", "  Miscellaneous",
				"  Special Mouse Clicks", "  Help"
		
		};
		ListView lvMain = (ListView) findViewById(R.id.list1);
		ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < col.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("Menu", col[i]);
			alist.add(map);

		}

		SimpleAdapter sd = new SimpleAdapter(this, alist, R.layout.list_item_mm,
				new String[] { "Menu" }, 
				new int[] { R.id.textm});

		lvMain.setAdapter(sd);
		lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		      @Override
		      public void onItemClick(AdapterView<?> parent, View v, int position,
		                              long id) {
		    	  
		    	  // SimpleAdapter returns the position as the item id, so id indexes col directly:
		    	  // tapping the fourth row gives id 3, menu "  Selection" and menunum 3.
		    	  menu = col[(int) id];
		    	  menunum = ((int)id);
		    		
		    	  Intent intent = new Intent(ListActivity_mm.this, ListActivity_pm.class);
		    	  
						    
						    startActivity(intent);
						  } 
		    	
		      
		    });

	}
}
