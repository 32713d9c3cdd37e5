/*
 * Spinner listener that sends each selected position to ThirdPhraseListFragment as the category to
 * load; the stored activity is not used by either callback.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.ThirdPhraseListFragment;

class ZnakomstvaSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ZnakomstvaActivity activity;

    ZnakomstvaSpinnerListener(ZnakomstvaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selecting the entry already shown does not fire this, so only a change of position
        // reloads the list.
        ThirdPhraseListFragment.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
