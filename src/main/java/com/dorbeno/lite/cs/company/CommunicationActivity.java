/*
 * Hosts PhraseListFragmentA in R.id.content with a toolbar spinner built from
 * R.array.communication; CommunicationSpinnerListener receives the selections.
 */
package com.dorbeno.lite.cs.company;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Spinner;

import com.splunk.mint.Mint;
import com.dorbeno.lite.cs.company.phrases.PhraseListFragmentA;

public class CommunicationActivity extends BaseDrawerActivity {

    private Spinner toolbarSpinner;

    /**
     * replace drops any fragment already in R.id.content; the commit is scheduled rather than run
     * at once.
     */
    private void showFragment() {
        PhraseListFragmentA frag = PhraseListFragmentA.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, frag);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        setupToolbar(R.id.toolbar, true, R.array.communication);
        setupNavigationIcon();

        showFragment();
        Mint.initAndStartSession(this, getString(R.string.mint_id));

        // Must follow setupToolbar, which is what puts a view with id toolbar_spinner into the
        // toolbar.
        toolbarSpinner = findViewById(R.id.toolbar_spinner);
        toolbarSpinner.setOnItemSelectedListener(new CommunicationSpinnerListener(this));
    }

}
