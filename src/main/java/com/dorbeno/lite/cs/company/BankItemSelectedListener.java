package com.dorbeno.lite.cs.company;

import android.view.View;
import android.widget.AdapterView;

import com.dorbeno.lite.cs.company.phrases.SecondPhraseListFragment;

/**
 * Handles selections in the toolbar spinner of BankActivity.
 */
class BankItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final BankActivity bankActivity;

    BankItemSelectedListener(BankActivity bankActivity) {
        this.bankActivity = bankActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentAdapter, View view, int position, long id) {
        // The position goes to the static SecondPhraseListFragment.loadCategory unchanged, so it
        // follows the order in which the spinner adapter was filled.
        SecondPhraseListFragment.loadCategory(position);
    }

    /**
     * Nothing to do here; the last loaded category stays on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
