/*
 * Loads every phrase from ExtraListFragment's database on a background thread and shows the
 * phrases in that fragment's list. It uses only the fragment's static fields, so listView,
 * progressBar and database must be set before execute is called, or onPreExecute fails on a null
 * field.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class WordLoadTask2 extends AsyncTask<Void, Void, Void> {
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// This replaces any earlier task stored in the fragment's loadTask field.
		ExtraListFragment.loadTask = this;
		ExtraListFragment.listView.setVisibility(View.GONE);
		ExtraListFragment.progressBar.setVisibility(View.VISIBLE);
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
		ExtraListFragment.items = ExtraListFragment.database.getPhrases();
		return null;
	}

	protected void showResults(Void result) {
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if (ExtraListFragment.adapter != null && ExtraListFragment.adapter.getCursor() != ExtraListFragment.items) {
			// The old adapter's cursor is closed before the new adapter replaces it, releasing the
			// previous query.
			ExtraListFragment.adapter.getCursor().close();
		}
		ExtraListFragment.adapter = new PhraseCursorAdapter(ExtraListFragment.context, ExtraListFragment.items,
				CursorAdapter.FLAG_AUTO_REQUERY, ExtraListFragment.tts);
		ExtraListFragment.listView.setAdapter(ExtraListFragment.adapter);
		ExtraListFragment.listView.setVisibility(View.VISIBLE);
		ExtraListFragment.progressBar.setVisibility(View.GONE);
	}
}
