/*
 * Gives phrase fragments their host activity as a BaseDrawerActivity, or null when it is not
 * attached.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.app.Fragment;

import com.dorbeno.lite.cs.company.BaseDrawerActivity;

public class PhraseFragmentBase extends Fragment {
	public BaseDrawerActivity getHostActivity() {
		return getActivity()!=null?(BaseDrawerActivity)getActivity():null;
	}
}
