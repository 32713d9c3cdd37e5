/*
 * Spinner listener that maps each selected position to a WordListFragment2 category load; the
 * activity it holds is not used by either callback.
 */
package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.WordListFragment2;

class RestoranSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RestoranActivity activity;

    RestoranSpinnerListener(RestoranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position counts from zero, so entry order in the spinner must match the category order
        // in the fragment.
        WordListFragment2.loadCategory(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
