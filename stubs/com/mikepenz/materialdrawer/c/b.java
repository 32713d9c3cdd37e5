// Stand-in for the navigation drawer's divider: a thin grey line that cannot be clicked.
package com.mikepenz.materialdrawer.c;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class b implements com.mikepenz.materialdrawer.c.a.b {

    @Override
    public boolean q() {
        return false;
    }

    @Override
    public View a(LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
        View line = new View(layoutInflater.getContext());
        line.setMinimumHeight(2);
        line.setBackgroundColor(Color.LTGRAY);
        return line;
    }

    @Override
    public String e_() {
        return "DIVIDER";
    }
}
