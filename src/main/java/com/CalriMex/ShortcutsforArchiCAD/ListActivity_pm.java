/*
 * Shows one group of keyboard shortcuts as a two-column list. The group comes from the static
 * ListActivity_mm.menunum and the title from ListActivity_mm.menu. onSaveInstanceState writes both
 * into the bundle, and onCreate reads them back before using them, so a recreated screen shows the
 * same group. onCreate builds a header row and then one row per operation in the chosen group,
 * pairing each operation with its shortcut by index. It also adjusts the title's layout rule by
 * screen width and hands the rows to a SimpleAdapter.
 */
package com.CalriMex.ShortcutsforArchiCAD;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListActivity_pm extends Activity {
    /**
     * Everything is rebuilt from static state on each call, and nothing is read from the Intent.
     * The static menu must be non-null by the time the title is set; that holds once
     * ListActivity_mm has set it or the bundle has restored it.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    setContentView(R.layout.listbtn_pm);
        // After the process was killed, the menu's choice comes back from the saved state.
        if (savedInstanceState != null) {
            ListActivity_mm.menu = savedInstanceState.getString("menu");
            ListActivity_mm.menunum = savedInstanceState.getInt("menunum");
        }

        // The on-screen back button acts like the system back key, so it finishes this screen in
        // the default way.
        Button b = (Button) findViewById(R.id.back);
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                onBackPressed();
            }

        });
        TextView panm=(TextView)findViewById(R.id.pmm);
        // Every run of two spaces is removed from the menu title, so "File  Menu" shows as
        // "FileMenu". For group 2 this text is overwritten further down.
        panm.setText(ListActivity_mm.menu.replace("  ", ""));

        // Each group is a pair of parallel arrays: colN holds operation names and colNk holds the
        // shortcut at the same index, so "Print" in col0 pairs with "Ctrl+P" in col0k. The loops
        // below run to colN.length, so colNk must be at least as long. Every pair here has equal
        // lengths, from 1 in group 9 to 17 in group 6.
        String[] col0 = new String[]{"Open File",
                "Save File",
                "Print",
                "Layer Settings dialog"};
        String[] col0k=new String[]{"Ctrl+O",
                "Ctrl+S",
                "Ctrl+P",
                "Ctrl+L"};
        // The colNkmac arrays are read in place of colNk whenever platform is not "win".
        String[]col0kmac=new String[]{};
        String[] col1 = new String[]{"RemoveMarquee/Elem./Op-tion",
                "BackUp1StepAtTimePolywall",
                "Undo",
                "Redo",
                "Switches"};
        String[] col1k=new String[]{"Esc",
                "Delete",
                "Ctrl+Z",
                "Alt+Ctrl+Z",
                "Arrows"};
        String[]col1kmac=new String[]{};
        String[] col2 = new String[]{"SetCoord.ValuesTracker",
                "AddCurrentValuePrevInTracker",
                "SubtractCurr.ValuePrevInTracker",
                "Conf.Cur.Tr.Value/MousePos",
                "InfoBoxSetBaseTopValueAllObj.",
                "Create Guideline segment",
                "MovesUserOriginNodePoint"};
        String[] col2k=new String[]{"X/Y/R/A/D",
                "+",
                "-",
                "Enter",
                "B/T",
                "Shift+`",
                "Shift+Alt"};
        String[]col2kmac=new String[]{};
        String[] col3 = new String[]{"Add/RemoveFromSelectionSet",
                "ToggleArrow&LastDrawingTool",
                "Choose Overlapping Elements",
                "Tog.QuickS-ectMagnetMode",
                "Group",
                "Ungroup",
                "Suspend Groups"};
        String[] col3k=new String[]{"Shift",
                "W",
                "TAB",
                "Space",
                "Ctrl+G",
                "Alt+Ctrl+G",
                "Alt+G"};
        String[]col3kmac=new String[]{};
        String[] col4 = new String[]{"Element Settings",
                "Edit Selection Set",
                "Eye-dropper",
                "Syringe",
                "Lib.KeepStyle/F-lyR-ce"};
        String[] col4k=new String[]{"Ctrl+T",
                "Ctrl+Alt+T",
                "Alt+LMB",
                "Alt+Ctrl+LMB",
                "Alt+Ctrl+LMB"};
        String[]col4kmac=new String[]{};
        String[] col5 = new String[]{"Drag",
                "Rotate",
                "Mirror",
                "CopyDuringMoveRotateMirror",
                "NCopyDuringMoveR-teM-ror",
                "Multiply",
                "MagicWandWithLinearTool",
                "TrimSplitAdj.Int-ctFillet",
                "AddP.MeetEd.TrimCropEl."};
        String[] col5k=new String[]{"Ctrl+D",
                "Ctrl+E",
                "Ctrl+M",
                "Ctrl",
                "Ctrl+Alt",
                "Ctrl+U",
                "Space",
                "DraftTool",
                "Ctrl+LMB"};
        String[]col5kmac=new String[]{};
        String[] col6 = new String[]{"Floor Plan",
                "Show 3D Window",
                "Axonometric view mode",
                "Perspective view mode",
                "Show Selection/Marquee in 3D",
                "Show All in 3D",
                "Last Section",
                "Last Layout",
                "Fit in Window",
                "Pan view",
                "In3DwindowTriggersOrbitMode",
                "3DviewAc-teOrbitMode",
                "Scroll in that direction",
                "Go up a story",
                "Go down a story",
                "Previous Layout",
                "Next Layout"};
        String[] col6k=new String[]{"F2",
                "F3",
                "Ctrl+F3",
                "Alt+F3",
                "F5",
                "Ctrl+F5",
                "F6",
                "F7",
                "Ctrl+'",
                "MMB",
                "O",
                "MMB+Shift",
                "Arrows",
                "Ctrl+Up",
                "Ctrl+Down",
                "Alt+Left",
                "Alt+Right"};
        String[]col6kmac=new String[]{};
        String[] col7 = new String[]{"NudgeS.El.Dis-eSnapGrid",
                "NudgeS.ElLargDisCon.Grid",
                "Turns On/Off Grid Snap",
                "Measure tool",
                "EditElCycleCursorSnapVar",
                "FlickAvailablePetPaletteOptions"};
        String[] col7k=new String[]{"Shift+A-ws",
                "Shift+Alt",
                "Shift+S",
                "M",
                "Q",
                "F"};
        String[]col7kmac=new String[]{};
        String[] col8 = new String[]{"ZoomTwiceMagnification",
                "ZoomOutHalfMagnification",
                "Favorites palette",
                "SwitchNext/PrevLibraryPart",
                "Work with hole"};
        String[] col8k=new String[]{"2 LMB++",
                "2 LMB+-",
                "2 LMB",
                "[<<&>>]",
                "Arrow+LMBonEDGE "};
        String[]col8kmac=new String[]{};
        String[] col9 = new String[]{"ArchiCad Help"};
        String[] col9k=new String[]{"F9"};
        String[]col9kmac=new String[]{};

        ListView lvMain = (ListView) findViewById(R.id.list9);
        // Rows are maps keyed by "Operation" and "Shortcuts", the same keys the adapter binds to
        // text1 and text2. A key spelled differently would leave that column blank.
        ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
        // The first row is a header whose cells carry the column labels. The list therefore always
        // has at least this one row, even when menunum matches no group.
        HashMap<String, String> map1 = new HashMap<String, String>();
        map1.put("Operation", "Operation:");
        map1.put("Shortcuts", "Shortcuts:");
        alist.add(map1);
        // metrics is filled from the default display before its pixel width is read, and that
        // width decides where the title is placed.
        DisplayMetrics metrics = new DisplayMetrics();

        // titleParams is the title's own layout params object, so addRule changes it in place. The
        // change takes effect at the first layout pass after onCreate, which is why no
        // setLayoutParams call follows.
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams)panm.getLayoutParams();

        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A RIGHT_OF rule with anchor 0 means no anchor, so this clears any RIGHT_OF placement
        // from the layout file and the title stops being placed to the right of a sibling. On
        // screens wider than 500 pixels this happens for every group.
        if (metrics.widthPixels>500)
        titleParams.addRule(RelativeLayout.RIGHT_OF,0);

        // menunum selects one of ten groups, 0 to 9; any other value leaves only the header row.
        // Groups 0, 4 and 9 also clear the title rule on narrow screens, so for them it is cleared
        // at every width except exactly 500. For example, a 480-pixel screen clears it for group 4
        // but keeps it for group 2, and a 500-pixel screen keeps it for all groups.
        if (ListActivity_mm.menunum == 0) {
            for (int i = 0; i < col0.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col0[i]);
                // When platform is "win", the shortcut for row i comes from col0k at the same
                // index, so the operation and its keys stay aligned.
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col0k[i]);
                else
                    maps1.put("Shortcuts", col0kmac[i]);
                alist.add(maps1);
            }
            // This narrow-screen case, together with the wide-screen check above, clears the rule
            // for group 0 at any width other than 500.
            if (metrics.widthPixels<500)
            titleParams.addRule(RelativeLayout.RIGHT_OF,0);
        } else if (ListActivity_mm.menunum == 1) {
            for (int i = 0; i < col1.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col1[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col1k[i]);
                else
                    maps1.put("Shortcuts", col1kmac[i]);
                alist.add(maps1);
            }
        } else if (ListActivity_mm.menunum == 2) {
            for (int i = 0; i < col2.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col2[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col2k[i]);
                else
                    maps1.put("Shortcuts", col2kmac[i]);
                alist.add(maps1);
            }
            // Group 2 replaces the title with this fixed label, overriding the menu text set
            // earlier.
            panm.setText("Coord.Val-s&Place-t");
        } else if (ListActivity_mm.menunum == 3) {
            for (int i = 0; i < col3.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col3[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col3k[i]);
                else
                    maps1.put("Shortcuts", col3kmac[i]);
                alist.add(maps1);
            }
        } else if (ListActivity_mm.menunum == 4) {
            for (int i = 0; i < col4.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col4[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col4k[i]);
                else
                    maps1.put("Shortcuts", col4kmac[i]);
                alist.add(maps1);
            }
            // Group 4 takes the same narrow-screen rule clearing as groups 0 and 9.
            if (metrics.widthPixels<500)
                titleParams.addRule(RelativeLayout.RIGHT_OF,0);
        } else if (ListActivity_mm.menunum == 5) {
            for (int i = 0; i < col5.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col5[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col5k[i]);
                else
                    maps1.put("Shortcuts", col5kmac[i]);
                alist.add(maps1);
            }
        } else if (ListActivity_mm.menunum == 6) {
            for (int i = 0; i < col6.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col6[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col6k[i]);
                else
                    maps1.put("Shortcuts", col6kmac[i]);
                alist.add(maps1);
            }
        } else if (ListActivity_mm.menunum == 7) {
            for (int i = 0; i < col7.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col7[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col7k[i]);
                else
                    maps1.put("Shortcuts", col7kmac[i]);
                alist.add(maps1);
            }
        } else if (ListActivity_mm.menunum == 8) {
            for (int i = 0; i < col8.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col8[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col8k[i]);
                else
                    maps1.put("Shortcuts", col8kmac[i]);
                alist.add(maps1);
            }
        }
        else if (ListActivity_mm.menunum == 9) {
            for (int i = 0; i < col9.length; i++) {
                HashMap<String, String> maps1 = new HashMap<String, String>();
                maps1.put("Operation", col9[i]);
                if (MainActivity.platform == "win")
                    maps1.put("Shortcuts", col9k[i]);
                else
                    maps1.put("Shortcuts", col9kmac[i]);
                alist.add(maps1);
            }
            // Group 9, with its single row, also clears the title rule on narrow screens.
            if (metrics.widthPixels<500)
                titleParams.addRule(RelativeLayout.RIGHT_OF,0);
        }
        // The adapter inflates list_item for each row, header included, and copies Operation into
        // text1 and Shortcuts into text2 in list order.
        SimpleAdapter sd = new SimpleAdapter(this, alist, R.layout.list_item, new String[]{"Operation", "Shortcuts"}, new int[]{R.id.text1, R.id.text2});
        lvMain.setAdapter(sd);
    }

    /**
     * Saves the two static values under the same keys onCreate reads back. A screen rebuilt in a
     * new process can then restore the group and title before the title text is set.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("menu", ListActivity_mm.menu);
        outState.putInt("menunum", ListActivity_mm.menunum);
    }
}
