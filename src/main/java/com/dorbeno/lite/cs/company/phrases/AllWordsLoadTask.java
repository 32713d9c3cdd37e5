/*
 * Fetches the unfiltered entry set for WordListFragment2 on a worker thread and shows it, working
 * only through that fragment's static fields. onPreExecute registers the task in loadTask and
 * shows the progress bar instead of the list. doInBackground stores the cursor in wordCursor, and
 * onPostExecute closes the cursor of the adapter being replaced, builds a new adapter over the
 * fresh one and restores the list. The fragment's database and views must be set by onViewCreated
 * before execute runs.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class AllWordsLoadTask extends AsyncTask<Void, Integer, Void>
{
	protected Void loadAllWords(Void... params)
	{
		WordListFragment2.wordCursor = WordListFragment2.database.getPhrases();
		return null;
	}
	
	protected void showWords(Void result)
	{
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if(WordListFragment2.wordAdapter != null && WordListFragment2.wordAdapter.getCursor() != WordListFragment2.wordCursor)
		{
			WordListFragment2.wordAdapter.getCursor().close();
		}
		WordListFragment2.wordAdapter = new PhraseCursorAdapter(WordListFragment2.context, WordListFragment2.wordCursor,
				CursorAdapter.FLAG_AUTO_REQUERY, WordListFragment2.tts);
		WordListFragment2.wordListView.setAdapter(WordListFragment2.wordAdapter); 
		// Reverses onPreExecute: the list comes back with the new adapter and the progress bar
		// goes away.
		WordListFragment2.wordListView.setVisibility(View.VISIBLE);
        WordListFragment2.progressBar.setVisibility(View.GONE);
	}
	
	@Override
	protected Void doInBackground(Void... params)
	{
		return loadAllWords(params);
	}

	@Override
	protected void onPostExecute(Void result)
	{
		showWords(result);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		WordListFragment2.loadTask = this;
		
		WordListFragment2.wordListView.setVisibility(View.GONE);
		WordListFragment2.progressBar.setVisibility(View.VISIBLE);
	}
	
	
}
