/*
 * Spinner listener that passes each selected position to PhraseListFragmentA as a category index;
 * the stored activity is kept but not read here.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.PhraseListFragmentA;

class CommunicationSpinnerListener implements AdapterView.OnItemSelectedListener {
    final CommunicationActivity activity;

    CommunicationSpinnerListener(CommunicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is zero-based and unchanged, so spinner entries and fragment categories
        // must line up one to one.
        PhraseListFragmentA.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
