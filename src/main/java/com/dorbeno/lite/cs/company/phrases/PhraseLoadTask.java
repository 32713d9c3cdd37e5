/*
 * Loads one topic of PhraseListFragment on a worker thread and shows it, using only that
 * fragment's static fields. onPreExecute registers the task and shows the progress bar.
 * doInBackground runs getSubsectionPhrases for the given key and stores the cursor in phrases.
 * onPostExecute closes the replaced adapter's cursor and puts a new adapter over the fresh one.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class PhraseLoadTask extends AsyncTask<String, Integer, Void>
{
	protected Void loadPhrases(String... subSection)
	{
		// loadCategory passes one key, so this runs once; given several keys, each result replaces
		// the previous one and the last is shown.
		for(String s : subSection)
		{
			PhraseListFragment.phrases = PhraseListFragment.database.getSubsectionPhrases(s);
		}
		return null;
	}
	
	protected void showPhrases(Void result)
	{
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if(PhraseListFragment.adapter != null && PhraseListFragment.adapter.getCursor() != PhraseListFragment.phrases)
		{
			PhraseListFragment.adapter.getCursor().close();
		}
		PhraseListFragment.adapter = new PhraseCursorAdapter(PhraseListFragment.context, PhraseListFragment.phrases,
				CursorAdapter.FLAG_AUTO_REQUERY, PhraseListFragment.tts);
		PhraseListFragment.listView.setAdapter(PhraseListFragment.adapter); 
		PhraseListFragment.listView.setVisibility(View.VISIBLE);
		PhraseListFragment.progressBar.setVisibility(View.GONE);
	}
	
	@Override
	protected Void doInBackground(String... params)
	{
		return loadPhrases(params);
	}

	@Override
	protected void onPostExecute(Void result)
	{
		showPhrases(result);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		PhraseListFragment.loadTask = this;
		
		PhraseListFragment.listView.setVisibility(View.GONE);
		PhraseListFragment.progressBar.setVisibility(View.VISIBLE);
	}
	
	
}
