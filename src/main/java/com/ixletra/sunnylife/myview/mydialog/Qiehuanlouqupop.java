/*
 * Shows LouqulouhaoJson items by name in a popup ListView dropped below an anchor view. A tap
 * passes the chosen item to OnAddPopWindow and then closes the popup.
 */
package com.ixletra.sunnylife.myview.mydialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixletra.sunnylife.myjson.LouqulouhaoJson;

import java.util.ArrayList;
import java.util.List;

// drop-down list of buildings; picking one calls OnAddPopWindow and closes
public class Qiehuanlouqupop extends PopupWindow {

    public interface OnAddPopWindow {
        void setOnAddPopWindow(LouqulouhaoJson louqulouhaoJson);
    }

    /**
     * list and onAddPopWindow are final because the anonymous click listener captures them.
     */
    public Qiehuanlouqupop(Activity activity, final List<LouqulouhaoJson> list, final OnAddPopWindow onAddPopWindow) {
        super(new ListView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // names is filled in the same order as list, so a row position indexes list directly.
        List<String> names = new ArrayList<>();
        for (LouqulouhaoJson item : list) {
            names.add(item.getName());
        }
        ListView listView = (ListView) getContentView();
        // The adapter holds the separate names copy, so later changes to list do not refresh the
        // rows.
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback runs before dismiss, with the item taken from the captured list at
                // the tapped position.
                onAddPopWindow.setOnAddPopWindow(list.get(position));
                dismiss();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Uses showAsDropDown's default placement, aligned to the anchor's bottom-left corner.
     */
    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }
}
