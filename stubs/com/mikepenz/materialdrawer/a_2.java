// Stand-in for the navigation drawer's builder: puts the drawer list over the activity's content.
package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toolbar;

import com.mikepenz.materialdrawer.c.a.b;

public class a_2 {
    private Activity activity;
    private Toolbar toolbar;
    private boolean toggleByToolbar;
    private int header;
    private b[] items = {};
    private j listener;

    public a_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    public a_2 a(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    /** With true the toolbar's navigation icon opens and closes the drawer. */
    public a_2 a(boolean toggleByToolbar) {
        this.toggleByToolbar = toggleByToolbar;
        return this;
    }

    /** The header layout. */
    public a_2 b(int header) {
        this.header = header;
        return this;
    }

    public a_2 a(b... items) {
        this.items = items;
        return this;
    }

    public a_2 a(j listener) {
        this.listener = listener;
        return this;
    }

    public o a() {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final ListView list = new ListView(activity);
        list.setBackgroundColor(Color.WHITE);
        list.setVisibility(View.GONE);
        if (header != 0) {
            list.addHeaderView(inflater.inflate(header, list, false), null, false);
        }
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return items.length;
            }

            public Object getItem(int position) {
                return items[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public boolean isEnabled(int position) {
                return items[position].q();
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return items[position].a(inflater, null, parent);
            }
        });
        final o drawer = new o(list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            int item = position - list.getHeaderViewsCount();
            if (listener != null) {
                listener.a(parent, view, item, id, items[item]);
            }
            drawer.a();
        });
        if (toggleByToolbar && toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> drawer.toggle());
        }
        int width = (int) (280 * activity.getResources().getDisplayMetrics().density);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(list, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT));
        return drawer;
    }
}
