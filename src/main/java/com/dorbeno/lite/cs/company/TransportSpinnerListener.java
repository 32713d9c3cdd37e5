/*
 * Spinner listener that passes each chosen position to ExtraListFragment as the category index;
 * the held activity is not read by either callback.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.ExtraListFragment;

class TransportSpinnerListener implements AdapterView.OnItemSelectedListener {
    final TransportActivity activity;

    TransportSpinnerListener(TransportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position arrives zero-based and unchanged, so the first spinner entry always loads
        // category 0.
        ExtraListFragment.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
