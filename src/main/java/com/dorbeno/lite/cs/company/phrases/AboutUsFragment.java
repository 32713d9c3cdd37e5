/*
 * Fragment that only inflates the about_fragment layout; newInstance builds it with no arguments,
 * and attachToRoot is false because the fragment manager adds the view to the container.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbeno.lite.cs.company.R;

/**
 * The about screen: what the app does and where to write.
 */
public class AboutUsFragment extends PhraseFragmentBase {

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.about_fragment, container, false);
    }
}
