/*
 * Runs a topic search on PhraseListFragment2's database off the main thread and shows the matching
 * phrases in its list. It shares state with the fragment only through the fragment's static
 * fields, and loadCategory passes one topic key per run.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class PhraseSearchTask extends AsyncTask<String, Void, Void>{
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Recorded so that onDestroyView can cancel this task.
		PhraseListFragment2.loadTask = this;
		PhraseListFragment2.listView.setVisibility(View.GONE);
		PhraseListFragment2.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected Void doInBackground(String... parameter) {
		return queryPhrases(parameter);
	}

	@Override
	protected void onPostExecute(Void result) {
		showResults(result);
	}

	protected Void queryPhrases(String... parameter) {
		// Each topic overwrites wordCursor, so only the last topic's result is kept. With no topic
		// at all, wordCursor keeps its earlier cursor.
		for (String query : parameter) {
			PhraseListFragment2.wordCursor = PhraseListFragment2.database.getSubsectionPhrases(query);
		}
		return null;
	}
	
	protected void showResults(Void result) {
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if (PhraseListFragment2.adapter != null && PhraseListFragment2.adapter.getCursor() != PhraseListFragment2.wordCursor) {
			// For example, a run with no topic leaves wordCursor equal to the shown cursor, so
			// this close is skipped and the new adapter reuses that open cursor.
			PhraseListFragment2.adapter.getCursor().close();
		}
		PhraseListFragment2.adapter = new PhraseCursorAdapter(PhraseListFragment2.context, PhraseListFragment2.wordCursor,
				CursorAdapter.FLAG_AUTO_REQUERY, PhraseListFragment2.speechEngine);
		PhraseListFragment2.listView.setAdapter(PhraseListFragment2.adapter);
		PhraseListFragment2.listView.setVisibility(View.VISIBLE);
		PhraseListFragment2.progressBar.setVisibility(View.GONE);
	}
}
