// Stand-in for the support library's ActionBar: hands each call to the platform ActionBar.
package android.support.v7.app;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the home-as-up button. */
    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Shows or hides the title. */
    public void b(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    /** Sets the home-as-up icon. */
    public void a(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }
}
