/*
 * Finishes the activity that hosts the given ExitDialogFragment whenever a dialog button using
 * this listener is clicked, whichever button it is.
 */
package com.dorbeno.lite.cs.company;

import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {
    final ExitDialogFragment fragment;

    ConfirmExitListener(ExitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the activity that shows the dialog.
        fragment.getActivity().finish();
    }
}
