/*
 * A plain screen with no toolbar spinner and no selection listener: only the drawer and a
 * back-arrow navigation icon, set up in order after the layout.
 */
package com.dorbeno.lite.cs.company;

import android.app.FragmentTransaction;
import android.os.Bundle;

import com.splunk.mint.Mint;
import com.dorbeno.lite.cs.company.phrases.PhraseListFragmentD;

/**
 * Shows PhraseListFragmentD in R.id.content, under the shared toolbar and drawer.
 */
public class FavoriteActivity extends BaseDrawerActivity {

    /**
     * Each call builds a fresh fragment through newInstance and swaps it into R.id.content.
     */
    private void showFragment() {
        PhraseListFragmentD frag = PhraseListFragmentD.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, frag);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // spinnerVisible is false, so R.array.events is passed but never read.
        setupToolbar(R.id.toolbar, false, R.array.events);
        setupNavigationIcon();

        showFragment();
        Mint.initAndStartSession(this, getString(R.string.mint_id));
    }

}
