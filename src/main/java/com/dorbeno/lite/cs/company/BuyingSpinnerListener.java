/*
 * Spinner listener that loads the FourthPhraseListFragment category for each chosen position
 * through a static call; neither callback uses the held activity.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.FourthPhraseListFragment;

class BuyingSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BuyingActivity activity;

    BuyingSpinnerListener(BuyingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Android also fires this once for the spinner's initial selection, so position 0 loads
        // before any tap.
        FourthPhraseListFragment.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
