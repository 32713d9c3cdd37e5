// Stand-in for the navigation drawer's item click listener.
package com.mikepenz.materialdrawer;

import android.view.View;
import android.widget.AdapterView;

import com.mikepenz.materialdrawer.c.a.b;

public interface j {
    /** position counts the given items only, the header left out. */
    void a(AdapterView<?> parent, View view, int position, long id, b item);
}
