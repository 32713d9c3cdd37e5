/*
 * Searches SecondPhraseListFragment's database for one topic on a background thread and lists the
 * matching phrases. The fragment's static widgets, database and engine must already be set, and
 * loadCategory supplies topic keys for categories 1 and 2.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class SecondSearchTask extends AsyncTask<String, Void, Void>{
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Kept so that the fragment's onDestroyView can cancel this task.
		SecondPhraseListFragment.loadTask = this;
		SecondPhraseListFragment.listView.setVisibility(View.GONE);
		SecondPhraseListFragment.progressBar.setVisibility(View.VISIBLE);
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
		// Later topics overwrite earlier ones, so only the last query's cursor survives. If no
		// topic is given, wordCursor is left unchanged.
		for (String query : parameter) {
			SecondPhraseListFragment.wordCursor = SecondPhraseListFragment.database.getSubsectionPhrases(query);
		}
		return null;
	}
	
	protected void showResults(Void result) {
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if (SecondPhraseListFragment.adapter != null && SecondPhraseListFragment.adapter.getCursor() != SecondPhraseListFragment.wordCursor) {
			// For example, a run with no topic leaves wordCursor identical to the adapter's
			// cursor, so this close is skipped and the new adapter wraps the same open cursor.
			SecondPhraseListFragment.adapter.getCursor().close();
		}
		SecondPhraseListFragment.adapter = new PhraseCursorAdapter(SecondPhraseListFragment.context, SecondPhraseListFragment.wordCursor,
				CursorAdapter.FLAG_AUTO_REQUERY, SecondPhraseListFragment.speechEngine);
		SecondPhraseListFragment.listView.setAdapter(SecondPhraseListFragment.adapter);
		SecondPhraseListFragment.listView.setVisibility(View.VISIBLE);
		SecondPhraseListFragment.progressBar.setVisibility(View.GONE);
	}
}
