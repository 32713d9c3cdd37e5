/*
 * Negative-button handler that only closes the dialog it was clicked in; onClick ignores both the
 * held fragment and the button index.
 */
package com.dorbeno.lite.cs.company;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ExitDialogFragment fragment;

    DismissDialogListener(ExitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
