/*
 * Runs on the looper thread after search and shows either its matches or an empty state. With at
 * least one row it builds a new adapter over fragment.results, without the auto-requery flag, and
 * shows the list. With none it hides the progress bar and shows the empty layout with a new
 * message, while the list stays hidden as search left it.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class SearchResultUpdater implements Runnable
{
	final SearchFragment fragment;
	
	SearchResultUpdater(SearchFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		if(fragment.results.getCount() > 0)
        {				
			fragment.resultAdapter = new PhraseCursorAdapter(SearchFragment.context, fragment.results, 0, fragment.tts);
			fragment.resultListView.setAdapter(fragment.resultAdapter);
			
			fragment.resultListView.setVisibility(View.VISIBLE);
			SearchFragment.progressBar.setVisibility(View.GONE);
			SearchFragment.emptyLayout.setVisibility(View.GONE);
        }
        else
        {
        	SearchFragment.progressBar.setVisibility(View.GONE);
        	SearchFragment.emptyLayout.setVisibility(View.VISIBLE);
        	
        	SearchFragment.emptyTextView.setText("Ничего не найдено");
        }			
	}
}
