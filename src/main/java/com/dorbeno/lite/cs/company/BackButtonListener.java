/*
 * Click listener that routes a tap on whatever view it is attached to through the activity's own
 * back handling.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final BaseDrawerActivity activity;

    BackButtonListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
