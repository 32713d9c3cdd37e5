/*
 * Loads every phrase of SecondPhraseListFragment's database on a background thread and puts the
 * phrases in that fragment's list. All of its state is the fragment's static fields, so
 * onViewCreated must have run before execute is called. onPreExecute hides the list behind the
 * progress bar, and showResults reverses that once the new adapter is set.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class SecondLoadTask extends AsyncTask<Void, Void, Void> {
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Kept so that SecondPhraseListFragment.onDestroyView can cancel this task.
		SecondPhraseListFragment.loadTask = this;
		SecondPhraseListFragment.listView.setVisibility(View.GONE);
		SecondPhraseListFragment.progressBar.setVisibility(View.VISIBLE);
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
		SecondPhraseListFragment.wordCursor = SecondPhraseListFragment.database.getPhrases();
		return null;
	}

	protected void showResults(Void result) {
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if (SecondPhraseListFragment.adapter != null && SecondPhraseListFragment.adapter.getCursor() != SecondPhraseListFragment.wordCursor) {
			// The previous adapter's cursor is released here, before the new adapter takes over
			// the list.
			SecondPhraseListFragment.adapter.getCursor().close();
		}
		SecondPhraseListFragment.adapter = new PhraseCursorAdapter(SecondPhraseListFragment.context, SecondPhraseListFragment.wordCursor,
				CursorAdapter.FLAG_AUTO_REQUERY, SecondPhraseListFragment.speechEngine);
		SecondPhraseListFragment.listView.setAdapter(SecondPhraseListFragment.adapter);
		SecondPhraseListFragment.listView.setVisibility(View.VISIBLE);
		SecondPhraseListFragment.progressBar.setVisibility(View.GONE);
	}
}
