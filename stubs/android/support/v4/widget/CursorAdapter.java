// Stand-in for the support library's CursorAdapter: the platform CursorAdapter does the work.
package android.support.v4.widget;

import android.content.Context;
import android.database.Cursor;

/**
 * Unlike the support library's, this extends the platform CursorAdapter.
 */
public abstract class CursorAdapter extends android.widget.CursorAdapter {
    public CursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }
}
