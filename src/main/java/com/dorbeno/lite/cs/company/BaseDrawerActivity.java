package com.dorbeno.lite.cs.company;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.b;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import com.mikepenz.materialdrawer.c.h;
import com.mikepenz.materialdrawer.o;
import com.dorbeno.lite.cs.company.adapters.StringSpinnerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Base for all screens: it builds the toolbar, the optional category spinner and the navigation
 * drawer. Subclasses call setupToolbar after setContentView, because it looks up views in that
 * layout.
 */
public class BaseDrawerActivity extends android.support.v7.app.e {

    Intent pendingIntent;
    private o drawer = null;
    private DialogFragment dialog;

    /**
     * string is a string-array resource id. Each call adds another spinner view to the toolbar, so
     * call it only once per toolbar.
     */
    public void loadToolbarSpinner(int string, Toolbar toolbar) {
        List<String> listData = Arrays.asList(getResources().getStringArray(string));
        LayoutInflater layoutInflator = LayoutInflater.from(this);
        View spinnerContainer = layoutInflator.inflate(R.layout.toolbar_spinner, toolbar, false);
        // match parent in both directions
        b lp = new b(-1, -1);
        toolbar.addView(spinnerContainer, lp);

        StringSpinnerAdapter adapter = new StringSpinnerAdapter(this);
        adapter.addItems(listData);
        Spinner toolbarSpinner = (Spinner) spinnerContainer.findViewById(R.id.toolbar_spinner);
        toolbarSpinner.setAdapter(adapter);
    }

    /**
     * id is the toolbar view id; items is a string-array id that is only read when spinnerVisible
     * is true. drawer stays null until this method has run.
     */
    public void setupToolbar(int id, boolean spinnerVisible, int items) {
        Toolbar toolbar = (Toolbar) findViewById(id);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setSubtitleTextColor(getResources().getColor(android.R.color.white));

        a(toolbar);

        f().a(true);

        if (spinnerVisible) {
            f().b(false);
            loadToolbarSpinner(items, toolbar);
        }

        // the dialog fragment
        dialog = new ExitDialogFragment();

        // The two c.b entries split the h items into groups. Inserting or moving an item shifts
        // the positions of every item after it in the drawer list.
        drawer = new com.mikepenz.materialdrawer.a_2()
                .a(this)
                .a(toolbar)
                .a(true)
                .b(R.layout.drawer_header)
                .a(new h()
                                .a(getString(R.string.sidebar_home))
                                .a(com.mikepenz.iconics.a.b.faw_home),
                        new h()
                                .a(getString(R.string.sidebar_search))
                                .a(com.mikepenz.iconics.a.b.faw_search),
                        new h()
                                .a(getString(R.string.sidebar_favorite))
                                .a(com.mikepenz.iconics.a.b.faw_star),
                        new com.mikepenz.materialdrawer.c.b(),
                        new h()
                                .a(getString(R.string.sidebar_settings))
                                .a(com.mikepenz.iconics.a.b.faw_cogs),
                        new h()
                                .a(getString(R.string.sidebar_support))
                                .a(com.mikepenz.iconics.a.b.faw_support),
                        new h()
                                .a(getString(R.string.sidebar_rating))
                                .a(com.mikepenz.iconics.a.b.faw_thumbs_up),
                        new h()
                                .a(getString(R.string.sidebar_share))
                                .a(com.mikepenz.iconics.a.b.faw_share_alt),
                        new com.mikepenz.materialdrawer.c.b(),
                        new h()
                                .a(getString(R.string.sidebar_about))
                                .a(com.mikepenz.iconics.a.b.faw_info))
                .a(new DrawerItemClickListener(this))
                .a();
    }

    public void setupNavigationIcon() {
        // Replaces the navigation icon with the back-arrow drawable; clicks on it go to
        // BackButtonListener.
        Drawable drawerArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        f().a(drawerArrow);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // The null check lets layouts without R.id.toolbar skip the listener.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        }
    }

    @Override
    public void onBackPressed() {

        // drawer.a() is called when drawer.b() is true; only otherwise does back reach the default
        // handling. drawer is null until setupToolbar has run.
        if (drawer.b()) {
            drawer.a();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup is left to subclasses, which call setupToolbar once their content view is set.
        super.onCreate(savedInstanceState);
    }
}
