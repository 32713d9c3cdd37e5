/*
 * Spinner listener that forwards the selected position to PhraseListFragmentC through a static
 * call; the held activity is not used by either callback.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.PhraseListFragmentC;

class ExcursionsSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ExcursionsActivity activity;

    ExcursionsSpinnerListener(ExcursionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position is passed unchanged, so the first spinner entry loads category 0, the second
        // category 1, and so on.
        PhraseListFragmentC.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
