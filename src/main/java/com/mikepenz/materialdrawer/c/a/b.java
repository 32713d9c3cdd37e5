package com.mikepenz.materialdrawer.c.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * the base design for all drawerItems
 */
public interface b {
    boolean q();

    View a(LayoutInflater layoutInflater, View view, ViewGroup viewGroup);

    String e_();
}
