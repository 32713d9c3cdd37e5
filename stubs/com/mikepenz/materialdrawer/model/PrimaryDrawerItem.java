// Stand-in for the navigation drawer's primary item: a row with its name.
package com.mikepenz.materialdrawer.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikepenz.iconics.typeface.FontAwesome;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class PrimaryDrawerItem implements IDrawerItem {
    private String name;

    public PrimaryDrawerItem withName(String name) {
        this.name = name;
        return this;
    }

    /** The icon is not drawn. */
    public PrimaryDrawerItem withIcon(FontAwesome.Icon icon) {
        return this;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public View convertView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call, ignoring the passed view, which the library reuses
        // when it can.
        TextView row = (TextView) layoutInflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        row.setText(name);
        return row;
    }

    @Override
    public String getType() {
        return "PRIMARY_ITEM";
    }
}
