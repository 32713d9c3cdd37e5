// Stand-in for the navigation drawer: a list over the left of the screen, shown while open.
package com.mikepenz.materialdrawer;

import android.view.View;
import android.widget.ListView;

public class o {
    private final ListView list;

    o(ListView list) {
        this.list = list;
    }

    /** Whether the drawer is open. */
    public boolean b() {
        return list.getVisibility() == View.VISIBLE;
    }

    /** Closes the drawer. */
    public void a() {
        list.setVisibility(View.GONE);
    }

    void toggle() {
        list.setVisibility(b() ? View.GONE : View.VISIBLE);
    }
}
