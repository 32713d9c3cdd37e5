// Stand-in for the navigation drawer's primary item: a row with its name.
package com.mikepenz.materialdrawer.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class h implements com.mikepenz.materialdrawer.c.a.b {
    private String name;

    public h a(String name) {
        this.name = name;
        return this;
    }

    /** The icon is not drawn. */
    public h a(com.mikepenz.iconics.a.b icon) {
        return this;
    }

    @Override
    public boolean q() {
        return true;
    }

    @Override
    public View a(LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
        TextView row = (TextView) layoutInflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        row.setText(name);
        return row;
    }

    @Override
    public String e_() {
        return "PRIMARY_ITEM";
    }
}
