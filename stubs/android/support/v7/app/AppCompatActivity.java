// Stand-in for the support library's AppCompatActivity: an Activity whose toolbar is the bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** Makes the toolbar the activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by setSupportActionBar. */
    public ActionBar getSupportActionBar() {
        // Wraps even a missing bar, where AppCompat returns null.
        return new ActionBar(getActionBar());
    }
}
