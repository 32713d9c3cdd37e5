/*
 * Shows MainMenuFragment under the shared toolbar and drawer, with no spinner.
 */
package com.dorbeno.lite.cs.company;

import android.app.FragmentTransaction;
import android.os.Bundle;

import com.splunk.mint.Mint;
import com.dorbeno.lite.cs.company.phrases.MainMenuFragment;

public class MainActivity extends BaseDrawerActivity {

    private void showFragment() {
        MainMenuFragment frag = MainMenuFragment.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, frag);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // No setupNavigationIcon call follows, so this screen gets no back-arrow indicator and no
        // BackButtonListener. R.array.events is ignored because the spinner flag is false.
        setupToolbar(R.id.toolbar, false, R.array.events);

        showFragment();
        Mint.initAndStartSession(this, getString(R.string.mint_id));
    }

}
