/*
 * Shows FourthPhraseListFragment under a toolbar whose spinner is filled from R.array.buying, and
 * attaches BuyingSpinnerListener to react to spinner choices.
 */
package com.dorbeno.lite.cs.company;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Spinner;

import com.splunk.mint.Mint;
import com.dorbeno.lite.cs.company.phrases.FourthPhraseListFragment;

public class BuyingActivity extends BaseDrawerActivity {

    private Spinner toolbarSpinner;

    private void showFragment() {
        FourthPhraseListFragment frag = FourthPhraseListFragment.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, frag);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // Order matters: setContentView supplies R.id.toolbar, this call adds the spinner, and
        // setupNavigationIcon relies on the support action bar set here.
        setupToolbar(R.id.toolbar, true, R.array.buying);
        setupNavigationIcon();

        showFragment();
        Mint.initAndStartSession(this, getString(R.string.mint_id));

        // The spinner can only be found after setupToolbar has inflated it.
        toolbarSpinner = findViewById(R.id.toolbar_spinner);
        toolbarSpinner.setOnItemSelectedListener(new BuyingSpinnerListener(this));
    }

}
