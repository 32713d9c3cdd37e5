/*
 * Spinner listener that sends each picked position to PhraseListFragmentB as the category to load;
 * nothing happens when the selection clears.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.PhraseListFragmentB;

class EventsSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EventsActivity activity;

    EventsSpinnerListener(EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Also called once when the spinner sets its initial selection, so category 0 loads
        // without a user tap.
        PhraseListFragmentB.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
