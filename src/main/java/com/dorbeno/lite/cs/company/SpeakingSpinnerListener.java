/*
 * Spinner listener that forwards each chosen position to PhraseListFragment as the category to
 * load; an empty selection changes nothing.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.PhraseListFragment;

class SpeakingSpinnerListener implements AdapterView.OnItemSelectedListener {
    final SpeakingActivity activity;

    SpeakingSpinnerListener(SpeakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Also fires once for the spinner's initial selection, so category 0 loads as soon as the
        // view is laid out.
        PhraseListFragment.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
