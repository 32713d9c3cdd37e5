/*
 * Feeds a list of strings to a spinner, with one layout for the closed spinner and another for its
 * drop-down rows. addItems fills the list, and both view methods take their text through the
 * bounds-checked getItemText.
 */
package com.dorbeno.lite.cs.company.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorbeno.lite.cs.company.R;

import java.util.ArrayList;
import java.util.List;

public class StringSpinnerAdapter extends BaseAdapter {

    /**
     * Raw list; getItemText casts each entry to String, so only strings should be added.
     */
    private List items = new ArrayList();
    private Context context;

    public StringSpinnerAdapter(Context context) {
        this.context = context;
    }

    private String getItemText(int position) {
        // Out-of-range positions yield an empty string; with 3 items, position 5 or -1 shows "".
        return (position >= 0 && position < items.size()) ? (String) items.get(position) : "";
    }

    /**
     * Appends to any items already present; duplicates are kept.
     */
    public void addItems(List list){
        this.items.addAll(list);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The tag records which layout a recycled view came from, so a closed-spinner view is
        // never reused as a drop-down row, or the other way round.
        if (convertView == null || !convertView.getTag().toString().equals("DROPDOWN")) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.toolbar_spinner_item_dropdown, parent, false);
            convertView.setTag("DROPDOWN");
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(getItemText(position));
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null || !convertView.getTag().toString().equals("NON_DROPDOWN")) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.toolbar_spinner_item_actionbar, parent, false);
            convertView.setTag("NON_DROPDOWN");
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(getItemText(position));
        return convertView;
    }
}
