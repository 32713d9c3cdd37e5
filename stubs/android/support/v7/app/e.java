// Stand-in for the support library's action bar activity: an Activity whose toolbar is the bar.
package android.support.v7.app;

import android.app.Activity;
import android.widget.Toolbar;

public class e extends Activity {

    /** Makes the toolbar the activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by a(Toolbar). */
    public a f() {
        return new a(getActionBar());
    }
}
