/*
 * Spinner listener that loads the WordListFragment3 category matching each chosen position;
 * clearing the selection leaves the loaded category in place.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.WordListFragment3;

class HealthSpinnerListener implements AdapterView.OnItemSelectedListener {
    final HealthActivity activity;

    HealthSpinnerListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Android calls this for the initial selection too, so position 0 loads as the screen
        // appears.
        WordListFragment3.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
