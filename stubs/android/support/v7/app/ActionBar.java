// Stand-in for the support library's ActionBar: hands each call to the platform ActionBar.
package android.support.v7.app;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

/**
 * Concrete here, unlike the support library's abstract ActionBar; calls go to the platform bar.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    /** Layout params of a view added to the toolbar. */
    public static class LayoutParams extends Toolbar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
