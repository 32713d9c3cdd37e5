/*
 * Fetches every phrase from ThirdPhraseListFragment's database on a background thread and shows
 * the phrases in the fragment's list. It reads and writes only the fragment's static fields, so
 * the view must be set up before execute is called. The list stays hidden behind the progress bar
 * from onPreExecute until showResults has installed the new adapter.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class ThirdLoadTask extends AsyncTask<Void, Void, Void> {
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Registered so that ThirdPhraseListFragment.onDestroyView can cancel this task.
		ThirdPhraseListFragment.loadTask = this;
		ThirdPhraseListFragment.listView.setVisibility(View.GONE);
		ThirdPhraseListFragment.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected Void doInBackground(Void... parameter) {
		return loadPhrases(parameter);
	}

	@Override
	protected void onPostExecute(Void result) {
		showResults(result);
	}

	protected Void loadPhrases(Void... parameter) {
		ThirdPhraseListFragment.wordCursor = ThirdPhraseListFragment.database.getPhrases();
		return null;
	}

	protected void showResults(Void result) {
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if (ThirdPhraseListFragment.adapter != null && ThirdPhraseListFragment.adapter.getCursor() != ThirdPhraseListFragment.wordCursor) {
			// The cursor of the adapter being replaced is closed first, so that the old query's
			// resources do not outlive the old adapter.
			ThirdPhraseListFragment.adapter.getCursor().close();
		}
		ThirdPhraseListFragment.adapter = new PhraseCursorAdapter(ThirdPhraseListFragment.context, ThirdPhraseListFragment.wordCursor,
				CursorAdapter.FLAG_AUTO_REQUERY, ThirdPhraseListFragment.speechEngine);
		ThirdPhraseListFragment.listView.setAdapter(ThirdPhraseListFragment.adapter);
		ThirdPhraseListFragment.listView.setVisibility(View.VISIBLE);
		ThirdPhraseListFragment.progressBar.setVisibility(View.GONE);
	}
}
