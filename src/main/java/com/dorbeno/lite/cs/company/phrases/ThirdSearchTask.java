/*
 * Searches ThirdPhraseListFragment's database by topic on a background thread and shows the
 * matching phrases in the fragment's list. It depends on the fragment's static fields being set by
 * onViewCreated, and loadCategory passes one topic key for categories 1 to 4.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class ThirdSearchTask extends AsyncTask<String, Void, Void>{
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Registered so that onDestroyView can cancel this task.
		ThirdPhraseListFragment.loadTask = this;
		ThirdPhraseListFragment.listView.setVisibility(View.GONE);
		ThirdPhraseListFragment.progressBar.setVisibility(View.VISIBLE);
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
		// Each topic replaces wordCursor, so with several topics only the last result is kept.
		// With none, wordCursor still holds the previous cursor.
		for (String query : parameter) {
			ThirdPhraseListFragment.wordCursor = ThirdPhraseListFragment.database.getSubsectionPhrases(query);
		}
		return null;
	}
	
	protected void showResults(Void result) {
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if (ThirdPhraseListFragment.adapter != null && ThirdPhraseListFragment.adapter.getCursor() != ThirdPhraseListFragment.wordCursor) {
			// For example, a run with no topic makes the adapter's cursor equal to wordCursor, so
			// nothing is closed and the new adapter wraps the cursor that is already shown.
			ThirdPhraseListFragment.adapter.getCursor().close();
		}
		ThirdPhraseListFragment.adapter = new PhraseCursorAdapter(ThirdPhraseListFragment.context, ThirdPhraseListFragment.wordCursor,
				CursorAdapter.FLAG_AUTO_REQUERY, ThirdPhraseListFragment.speechEngine);
		ThirdPhraseListFragment.listView.setAdapter(ThirdPhraseListFragment.adapter);
		ThirdPhraseListFragment.listView.setVisibility(View.VISIBLE);
		ThirdPhraseListFragment.progressBar.setVisibility(View.GONE);
	}
}
