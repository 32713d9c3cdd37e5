/*
 * Spinner listener that passes each chosen position to WordListFragment as the category index; the
 * stored activity is not read by either callback.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.WordListFragment;

class HotelSpinnerListener implements AdapterView.OnItemSelectedListener {
    final HotelActivity activity;

    HotelSpinnerListener(HotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reselecting the current entry does not fire this, so the same category is not reloaded.
        WordListFragment.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
