// Stand-in for the navigation drawer's divider: a thin grey line that cannot be clicked.
package com.mikepenz.materialdrawer.model;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Ignores the passed view and builds a new line on each call.
 */
public class DividerDrawerItem implements IDrawerItem {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View convertView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
        View line = new View(layoutInflater.getContext());
        line.setMinimumHeight(2);
        line.setBackgroundColor(Color.LTGRAY);
        return line;
    }

    @Override
    public String getType() {
        return "DIVIDER";
    }
}
