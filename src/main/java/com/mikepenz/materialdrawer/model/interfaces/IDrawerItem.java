/*
 * Contract for a drawer entry: its enabled flag, a type string, and the row view it builds or
 * reuses.
 */
package com.mikepenz.materialdrawer.model.interfaces;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * the base design for all drawerItems
 */
public interface IDrawerItem {
    boolean isEnabled();

    View convertView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup);

    String getType();
}
