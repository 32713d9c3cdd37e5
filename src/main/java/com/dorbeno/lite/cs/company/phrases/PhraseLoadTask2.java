/*
 * Loads every phrase of PhraseListFragment2's database off the main thread and shows the phrases
 * in that fragment's list. It works only through the fragment's static fields, so the fragment's
 * view must exist before execute is called. The progress bar stands in for the list until
 * showResults hands the new cursor to a fresh adapter.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class PhraseLoadTask2 extends AsyncTask<Void, Void, Void> {
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Recorded so that the fragment's onDestroyView can cancel this task.
		PhraseListFragment2.loadTask = this;
		PhraseListFragment2.listView.setVisibility(View.GONE);
		PhraseListFragment2.progressBar.setVisibility(View.VISIBLE);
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
		PhraseListFragment2.wordCursor = PhraseListFragment2.database.getPhrases();
		return null;
	}

	protected void showResults(Void result) {
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if (PhraseListFragment2.adapter != null && PhraseListFragment2.adapter.getCursor() != PhraseListFragment2.wordCursor) {
			// The old cursor is closed before its adapter is replaced, so the earlier query's
			// resources are released along with it.
			PhraseListFragment2.adapter.getCursor().close();
		}
		PhraseListFragment2.adapter = new PhraseCursorAdapter(PhraseListFragment2.context, PhraseListFragment2.wordCursor,
				CursorAdapter.FLAG_AUTO_REQUERY, PhraseListFragment2.speechEngine);
		PhraseListFragment2.listView.setAdapter(PhraseListFragment2.adapter);
		PhraseListFragment2.listView.setVisibility(View.VISIBLE);
		PhraseListFragment2.progressBar.setVisibility(View.GONE);
	}
}
