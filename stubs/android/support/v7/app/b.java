// Stand-in for the support library's ActionBar.LayoutParams: layout params of a toolbar child.
package android.support.v7.app;

import android.widget.Toolbar;

public class b extends Toolbar.LayoutParams {
    public b(int width, int height) {
        super(width, height);
    }
}
