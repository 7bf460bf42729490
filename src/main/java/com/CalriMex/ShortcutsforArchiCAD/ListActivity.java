/*
 * Shows a two-column list of operation names and their keyboard shortcuts for the panel chosen
 * earlier, which is read from the static PanelsActivity.panel. onCreate picks one pair of parallel
 * arrays, either a short tool set or a longer canvas set. It adds a header row, turns each index
 * into a row map keyed "Operation" and "Shortcuts", and binds the rows through SimpleAdapter to
 * two text views per row. The on-screen back button and the hardware back key both return to
 * PanelsActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.CalriMex.ShortcutsforArchiCAD;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no fields, so every list is rebuilt from local arrays on each onCreate.
 */
public class ListActivity extends Activity {
		    /**
		     * Intercepts only the back key. Returning true marks the event consumed, so the
		     * default back behaviour of finishing this activity does not also run, and other keys
		     * fall through to the superclass.
		     */
		    @Override
		    public boolean onKeyDown(int keyCode, KeyEvent event) {
		        if (keyCode == KeyEvent.KEYCODE_BACK) {
		            Intent intentline = new Intent(this,
							PanelsActivity.class);
					// FLAG_ACTIVITY_CLEAR_TOP brings an existing PanelsActivity in the task
					// forward and closes the activities above it, including this one, instead of
					// stacking another copy.
					intentline.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intentline);

		            return true;
		        }
		        return super.onKeyDown(keyCode, event);
		    }
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		       super.onCreate(savedInstanceState);
		       setContentView(R.layout.listbtn);
		       Button b = (Button) findViewById(R.id.back);
			   // Clears the shared static flag MainActivity.fl every time this screen is created.
			   MainActivity.fl=false;
		       // The back button repeats the back key's navigation, so both exits behave the same.
		       b.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						Intent intentline = new Intent(ListActivity.this,
								PanelsActivity.class);
						intentline.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intentline);
					}
				});
		       TextView panm= (TextView)findViewById(R.id.pm);
				// The title shows the panel name, and the same static string later decides which
				// arrays fill the list.
				panm.setText(PanelsActivity.panel);
		       // Operation names for the tool set; each entry pairs by index with coltools0, so
		       // the two arrays must keep the same length and order.
		       String [] coltools = { "Artistic Media",	 "Contour Docker Window",	 "Duplicate",	 "Ellipse",	 "Eraser",	 "Freehand Mode",
		       		 "Graph Paper",	 "Group",	 "Hand",	 "Interactive Fill",	 "Lens",	 "Mesh Fill",	 "Navigator",	 "Outline Color",	 "Outline Pen",
		       		 "Polygon",	 "Rectangle",	 "Rotate",	 "Scale Window",	 "Select all",	 "Size Window",	 "Spiral",	 "Symbol Manager",	 "Text",	 "Ungroup",	 "Uniform Fill",	 "Use Bullets",	 "View Manager",	 "Zoom Tool"
		       		};
		       	// Windows shortcuts for coltools, index for index: for example index 2 "Duplicate"
		       	// pairs with "Ctrl+D" and index 28 "Zoom Tool" with "Z".
		       	final String [] coltools0 = 	       		{ "I",	"Ctrl+F9",	"Ctrl+D",	"F7",	"X",	"F5",	"D",	"Ctrl+G",	"H",	"G",	"Alt+F3",	"M",	"N",	"Shift+F12",	"F12",	"Y",	"F6",	"Alt+F8",	
		       	   "Alt+F9",	"Ctrl+A",	"Alt+F10",	"A",	"Ctrl+F3",	"F8",	"Ctrl+U",	"Shift+F11",	"Ctrl+M",	"Ctrl+F2",	"Z"
		       	};
		       		final String [] coltools0mac = new String[0];
		// Operation names for the canvas set; repeated names such as the two "Copy" entries at
		// indexes 20 and 21 are separate rows, each matched to its own shortcut in colcanvas0
		// ("Ctrl+C" and "Ctrl+Insert").
		final String [] colcanvas = 	{ "Align Bottom",	 "Align Centers Horizontally",	 "Align Centers Vertically",	 "Align Left",	 "Align Right",	 "Align To Baseline",	 "Align Top",
		"Artistic Media",	 "Back One",	 "Break Apart",	 "Brightness/Contrast/Intensity",	 "Bring up Property Bar",	 "Center to Page",	 "Character Formatting",	 "Color Balance",	 "Combine",	 "Contour",	 "Convert",	 "ConvertOutlineObject",	 "Convert To Curves",	 "Copy",	 "Copy",	 "Cut",	 "Cut",	 "Delete",	 "Distribute Bottom",	 "DistributeCentersHoriz-ly",	 "Distribute Centers Vertically",	 "Distribute Left",	 "Distribute Right",	 "DistributeSpacingHoriz-ly",	 "Distribute Spacing Vertically",	 "Distribute Top",	 "Duplicate",	 "Duplicate In Place",	 "Dynamic Guides",	 "Edit Text",	 "Ellipse",	 "Envelope",	 "Eraser",	 "Exit",	 "Export",	 "Font Size Decrease",	 "Font Size Increase",	 "Font Size Next Combo Size",	 "FontSizePreviousComboSize",	 "Forward One",	 "Fountain Fill",	 "Freehand",	 "Full-Screen Preview",	 "Graph Paper",	 "Graphic and Text Styles",	 "Group",	 "Hand Tool",	 "Horizontal Text",	 "Hue/Satur-n/Lightness",	 "Import",	 "Insert Symbol Character",	 "Interactive Fill",	 "Lens Docker Window",	 "Linear",	 "Macro Editor",	 "Mesh Fill",	 "Micro Nudge Down",	 "Micro Nudge Left",	 "Micro Nudge Right",	 "Micro Nudge Up",	 "Navigator",	 "New",	 "Next Page",	 "Nudge Down",	 "Nudge Left",	 "Nudge Right",	 "Nudge Up",	 "Open",	 "Options",	 "Outline Color",	 "Outline Pen",	 "Pan Down",	 "Pan Left",	 "Pan Right",	 "Pan Up",	 "Paste",	 "Paste",	 "Place Inside Container",	 "Polygon",	 "Position Docker Window",	 "Previous Page",	 "Print",	 "Properties",	 "RecordTemporaryMacro",	 "Rectangle",	 "Redo",	 "Refresh Window",	 "Repeat",	 "Rotate",	 "Run Temporary Macro",	 "Save As",	 "Save",	 "Scale Window",	 "Select all",	 "Shape",	 "Show/Hide Bullet",	 "Size Window",	 "Smart Drawing",	 "Snap to Grid",	 "Snap to Objects",	 "Spell Checker",	 "Spiral",	 "Step and Repeat",	 "Stop Recording",	 "Super Nudge Down",	 "Super Nudge Left",	 "Super Nudge Right",	 "Super Nudge Up",	 "Symbol Manager",	 "Text",	 "To Back Of Layer",	 "To Back Of Page",	 "To Front Of Layer",	 "To Front Of Page",	 "Toggle Pick State",	 "Toggle View",	 "Undo",	 "Undo",	 "Ungroup",	 "Uniform Fill",	 "Vertical Text",	 "View Manager",	 "Zoom Tool",	 "Zoom One-Shot",	 "Zoom Out",	 "Zoom To Fit",	 "Zoom To Page",	 "Zoom To Selection"
		};
		       		// Windows shortcuts for colcanvas in the same order; the loop indexes this
		       		// array with colcanvas positions, so a missing or extra entry here would shift
		       		// every later pairing.
		       		final String [] colcanvas0 = 	       		{ "B",	"E",	"C",	"L",	"R",	"Alt+F12",	"T",	"I",	"Ctrl+PageDown",	"Ctrl+K",	"Ctrl+B",	"Ctrl+Enter",	"P",	"Ctrl+T",	"Ctrl+Shift+B",	"Ctrl+L",	"Ctrl+F9",	"Ctrl+F8",	"Ctrl+Shift+Q",	"Ctrl+Q",	"Ctrl+C",	"Ctrl+Insert",	"Ctrl+X",	"Shift+Delete",	"Delete",	"Shift+B",	"Shift+E",	"Shift+C",	"Shift+L",	"Shift+R",	"Shift+P",	"Shift+A",	"Shift+T",	"Ctrl+D",	"+",	"Alt+Shift+D",	"Ctrl+Shift+T",	"F7",	"Ctrl+F7",	"X",	"Alt+F4",	"Ctrl+E",	"Ctrl+2",	"Ctrl+8",	"Ctrl+6",	"Ctrl+4",	"Ctrl+PageUp",	"F11",	"F5",	"F9",	"D",	"Ctrl+F5",	"Ctrl+G",	"H",	"Ctrl+,",	"Ctrl+Shift+U",	"Ctrl+I",	"Ctrl+F11",	"G",	"Alt+F3",	"Alt+F2",	"Alt+F11",	"M",	"Ctrl+Down",	"Ctrl+Left",	"Ctrl+Right",	"Ctrl+Up",	"N",	"Ctrl+N",	"PageDown",	"Down",	"Left",	"Right",	"Up",	"Ctrl+O",	"Ctrl+J",	"Shift+F12",	"F12",	"Alt+Down",	"Alt+Left",	"Alt+Right",	"Alt+Up",	"Ctrl+V",	"Shift+Insert",	"Ctrl+1",	"Y",	"Alt+F7",	"PageUp",	"Ctrl+P",	"Alt+Enter",	"Ctrl+Shift+R",	"F6",	"Ctrl+Shift+Z",	"Ctrl+W",	"Ctrl+R",	"Alt+F8",	"Ctrl+Shift+P",	"Ctrl+Shift+S",	"Ctrl+S",	"Alt+F9",	"Ctrl+A",	"F10",	"Ctrl+M",	"Alt+F10",	"Shift+S+2 LMB",	"Ctrl+Y",	"Alt+Z",	"Ctrl+F12",	"A",	"Ctrl+Shift+D",	"Ctrl+Shift+O",	"Shift+Down",	"Shift+Left",	"Shift+Right",	"Shift+Up",	"Ctrl+F3",	"F8",	"Shift+PageDown",	"Ctrl+End",	"Shift+PageUp",	"Ctrl+Home",	"Ctrl+Space",	"Shift+F9",	"Ctrl+Z",	"Alt+Backspace",	"Ctrl+U",	"Shift+F11",	"Ctrl+.",	"Ctrl+F2",	"Z",	"F2",	"F3",	"F4",	"Shift+F4",	"Shift+F2"
		       			};
		       		final String [] colcanvas0mac = new String[0];
		ListView lvMain = (ListView) findViewById(R.id.list0);
	    // Each list row is one map, and SimpleAdapter reads its "Operation" and "Shortcuts" keys.
	    ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
	    HashMap<String, String> map = new HashMap<String, String>();
	    // The first row is a column header, whose left heading reads "Tools:" only when the panel
	    // string equals "Tools".
	    if ("Tools".equals(PanelsActivity.panel)){map.put("Operation", "Tools:");} else {map.put("Operation", "Operation:");}
		map.put("Shortcuts", "Shortcuts:");
		
		alist.add(map);
		// Picks the tool arrays when this == test against string resource st6 holds; any other
		// outcome builds the canvas list.
		if (PanelsActivity.panel==getString(R.string.st6)){		
	    for (int i=0;i<coltools.length;i++){
	    	// A fresh map per row is needed, because reusing one would make every row show the
	    	// last values put into it.
	    	map = new HashMap<String, String>();
	    	map.put("Operation", coltools[i]);
	    	// The shortcut column follows MainActivity.platform; with "win" it comes from
	    	// coltools0 at the same index as the name.
	    	if (MainActivity.platform=="win")
	    	{map.put("Shortcuts", coltools0[i]);}
	    	else {map.put("Shortcuts", coltools0mac[i]);}
	    	alist.add(map);
	    
	    }
	    }else{
	    
		    // Same row building as the tool branch, walking colcanvas and taking the shortcut from
		    // the matching index of colcanvas0 when the platform is "win".
		    for (int i=0;i<colcanvas.length;i++){
		    	map = new HashMap<String, String>();
		    	map.put("Operation", colcanvas[i]);
		    	if (MainActivity.platform=="win")
		    	{map.put("Shortcuts", colcanvas0[i]);}
		    	else {map.put("Shortcuts", colcanvas0mac[i]);}
		    	alist.add(map);
		    
		    }
		    
		    }

		// from[i] is shown in to[i]: names go to text1 and shortcuts to text2 of list_item, header
		// row included.
		SimpleAdapter sd = new SimpleAdapter(this, alist, R.layout.list_item,
				new String [] {"Operation", "Shortcuts" }, 
				new int[] { R.id.text1, R.id.text2 });

		// устанавливаем его как Adapter для ListView 
		lvMain.setAdapter(sd);
	   }
	

}
