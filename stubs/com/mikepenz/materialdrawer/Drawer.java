// Stand-in for the navigation drawer's builder: puts the drawer list over the activity's content.
package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class Drawer {
    private Activity activity;
    private Toolbar toolbar;
    private boolean toggleByToolbar;
    private int header;
    private IDrawerItem[] items = {};
    private OnDrawerItemClickListener listener;

    public Drawer withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public Drawer withToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    /** With true the toolbar's navigation icon opens and closes the drawer. */
    public Drawer withActionBarDrawerToggle(boolean toggleByToolbar) {
        this.toggleByToolbar = toggleByToolbar;
        return this;
    }

    /** The header layout. */
    public Drawer withHeader(int header) {
        this.header = header;
        return this;
    }

    public Drawer addDrawerItems(IDrawerItem... items) {
        this.items = items;
        return this;
    }

    public Drawer withOnDrawerItemClickListener(OnDrawerItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Result build() {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final ListView list = new ListView(activity);
        list.setBackgroundColor(Color.WHITE);
        // Starts hidden and is later just shown or hidden at once, with no sliding, dimming or
        // edge swipe, unlike the library's drawer.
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
                return items[position].isEnabled();
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return items[position].convertView(inflater, null, parent);
            }
        });
        final Result drawer = new Result(list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            int item = position - list.getHeaderViewsCount();
            if (listener != null) {
                listener.onItemClick(parent, view, item, id, items[item]);
            }
            drawer.closeDrawer();
        });
        if (toggleByToolbar && toolbar != null) {
            // Sets only a click listener and no navigation icon, unlike the library's drawer
            // toggle, so the toolbar needs an icon of its own to be tapped.
            toolbar.setNavigationOnClickListener(v -> drawer.toggle());
        }
        int width = (int) (280 * activity.getResources().getDisplayMetrics().density);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(list, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT));
        return drawer;
    }

    /** The drawer: a list over the left of the screen, shown while open. */
    public static class Result {
        private final ListView list;

        private Result(ListView list) {
            this.list = list;
        }

        public boolean isDrawerOpen() {
            return list.getVisibility() == View.VISIBLE;
        }

        public void closeDrawer() {
            list.setVisibility(View.GONE);
        }

        private void toggle() {
            list.setVisibility(isDrawerOpen() ? View.GONE : View.VISIBLE);
        }
    }

    public interface OnDrawerItemClickListener {
        /** position counts the given items only, the header left out. */
        void onItemClick(AdapterView<?> parent, View view, int position, long id, IDrawerItem drawerItem);
    }
}
