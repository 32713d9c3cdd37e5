package com.dorbeno.lite.cs.company;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class ExitDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Not cancelable, so back or an outside tap cannot close it. The user must answer yes or
        // no. The fragment applies its own flag to the dialog, so it is cleared here too.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.tittle)
                .setMessage(R.string.message_text)
                .setIcon(R.drawable.ic_launcher)
                .setPositiveButton(R.string.yes, new ConfirmExitListener(ExitDialogFragment.this))
                .setNegativeButton(R.string.no, new DismissDialogListener(ExitDialogFragment.this))
                .setCancelable(false)
                .create();
    }
}
