/*
 * Shared base for the screen activities: setupToolbar makes the given toolbar the support action
 * bar, can swap its title for a spinner filled from a string-array resource, and builds the side
 * drawer, whose clicks go to DrawerItemClickListener. setupNavigationIcon then replaces the up
 * indicator with a back arrow and sends navigation clicks to BackButtonListener. Subclasses must
 * call setContentView, then setupToolbar, then setupNavigationIcon, because each step reads what
 * the one before it created. The drawer field links setup to onBackPressed, which closes an open
 * drawer before leaving the screen.
 */
package com.dorbeno.lite.cs.company;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.mikepenz.iconics.typeface.FontAwesome;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.dorbeno.lite.cs.company.adapters.StringSpinnerAdapter;

import java.util.Arrays;
import java.util.List;

public class BaseDrawerActivity extends AppCompatActivity {

    Intent pendingIntent;
    private Drawer.Result drawer = null;
    private DialogFragment dialog;

    /**
     * Reads the string array named by the resource id and inflates the spinner layout. It adds
     * that layout to the toolbar so it fills it, then gives the toolbar_spinner view inside it a
     * StringSpinnerAdapter holding those strings.
     */
    public void loadToolbarSpinner(int string, Toolbar toolbar) {
        List<String> listData = Arrays.asList(getResources().getStringArray(string));
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Passing the toolbar as parent with attach set to false gives the view layout params
        // without adding it; addView below adds it once with explicit params.
        View spinnerContainer = layoutInflater.inflate(R.layout.toolbar_spinner, toolbar, false);
        // match parent in both directions
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(spinnerContainer, lp);

        StringSpinnerAdapter adapter = new StringSpinnerAdapter(this);
        adapter.addItems(listData);
        Spinner toolbarSpinner = spinnerContainer.findViewById(R.id.toolbar_spinner);
        toolbarSpinner.setAdapter(adapter);
    }

    /**
     * id is the toolbar view id; items is a string-array id that is used only when spinnerVisible
     * is true. Calling this again adds a second spinner and builds a new drawer.
     */
    public void setupToolbar(int id, boolean spinnerVisible, int items) {
        Toolbar toolbar = findViewById(id);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setSubtitleTextColor(getResources().getColor(android.R.color.white));

        // Must come before the getSupportActionBar calls below and in setupNavigationIcon, which
        // would otherwise return null.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (spinnerVisible) {
            // The title is hidden so that the spinner added by loadToolbarSpinner takes its place.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            loadToolbarSpinner(items, toolbar);
        }

        // the dialog fragment
        dialog = new ExitDialogFragment();

        // The two divider entries split the primary items into groups. Inserting or moving an item
        // shifts the positions of every item after it in the drawer list.
        drawer = new Drawer()
                .withActivity(this)
                .withToolbar(toolbar)
                .withActionBarDrawerToggle(true)
                .withHeader(R.layout.drawer_header)
                .addDrawerItems(new PrimaryDrawerItem()
                                .withName(getString(R.string.sidebar_home))
                                .withIcon(FontAwesome.Icon.faw_home),
                        new PrimaryDrawerItem()
                                .withName(getString(R.string.sidebar_search))
                                .withIcon(FontAwesome.Icon.faw_search),
                        new PrimaryDrawerItem()
                                .withName(getString(R.string.sidebar_favorite))
                                .withIcon(FontAwesome.Icon.faw_star),
                        new DividerDrawerItem(),
                        new PrimaryDrawerItem()
                                .withName(getString(R.string.sidebar_settings))
                                .withIcon(FontAwesome.Icon.faw_cogs),
                        new PrimaryDrawerItem()
                                .withName(getString(R.string.sidebar_support))
                                .withIcon(FontAwesome.Icon.faw_support),
                        new PrimaryDrawerItem()
                                .withName(getString(R.string.sidebar_rating))
                                .withIcon(FontAwesome.Icon.faw_thumbs_up),
                        new PrimaryDrawerItem()
                                .withName(getString(R.string.sidebar_share))
                                .withIcon(FontAwesome.Icon.faw_share_alt),
                        new DividerDrawerItem(),
                        new PrimaryDrawerItem()
                                .withName(getString(R.string.sidebar_about))
                                .withIcon(FontAwesome.Icon.faw_info))
                .withOnDrawerItemClickListener(new DrawerItemClickListener(this))
                .build();
    }

    /**
     * Needs setupToolbar to have run, because only that sets the support action bar. The toolbar
     * lookup here always uses R.id.toolbar, whatever id was given to setupToolbar.
     */
    public void setupNavigationIcon() {
        Drawable drawerArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        getSupportActionBar().setHomeAsUpIndicator(drawerArrow);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        // If the layout has no R.id.toolbar, the indicator is still set but no click listener is
        // attached.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        }
    }

    @Override
    public void onBackPressed() {

        // drawer.closeDrawer() is called when drawer.isDrawerOpen() is true; only otherwise does
        // back reach the default handling. drawer is null until setupToolbar has run.
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Does no setup itself; subclasses build the layout, toolbar and drawer after calling this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
