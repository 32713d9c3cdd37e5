/*
 * Shows SecondPhraseListFragment under a toolbar whose spinner lists R.array.bank. Choosing an
 * entry hands its position to BankItemSelectedListener, which passes it to
 * SecondPhraseListFragment.loadCategory.
 */
package com.dorbeno.lite.cs.company;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Spinner;

import com.splunk.mint.Mint;
import com.dorbeno.lite.cs.company.phrases.SecondPhraseListFragment;

public class BankActivity extends BaseDrawerActivity {

    private Spinner toolbarSpinner;

    private void showFragment() {
        SecondPhraseListFragment frag = SecondPhraseListFragment.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, frag);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        setupToolbar(R.id.toolbar, true, R.array.bank);
        setupNavigationIcon();

        showFragment();
        Mint.initAndStartSession(this, getString(R.string.mint_id));

        // This lookup only finds the spinner because setupToolbar, called with spinnerVisible
        // true, has already inflated it into the toolbar; any earlier lookup would return null.
        toolbarSpinner = findViewById(R.id.toolbar_spinner);
        toolbarSpinner.setOnItemSelectedListener(new BankItemSelectedListener(this));
    }

}
