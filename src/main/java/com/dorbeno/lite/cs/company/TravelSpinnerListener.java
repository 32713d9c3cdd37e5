/*
 * Spinner listener that loads the PhraseListFragment2 category for each picked position through a
 * static call; clearing the selection does nothing.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.PhraseListFragment2;

class TravelSpinnerListener implements AdapterView.OnItemSelectedListener {
    final TravelActivity activity;

    TravelSpinnerListener(TravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Runs on the spinner's initial selection as well, so category 0 is loaded before the user
        // chooses anything.
        PhraseListFragment2.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
