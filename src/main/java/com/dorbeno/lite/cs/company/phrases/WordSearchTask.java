/*
 * Searches ExtraListFragment's database for the given topics on a background thread and lists the
 * result in that fragment. All of its state is held in the fragment's static fields, which must be
 * set before execute is called.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class WordSearchTask extends AsyncTask<String, Void, Void>{
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// This replaces any earlier task stored in the fragment's loadTask field.
		ExtraListFragment.loadTask = this;
		ExtraListFragment.listView.setVisibility(View.GONE);
		ExtraListFragment.progressBar.setVisibility(View.VISIBLE);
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
		// Each topic overwrites items, so only the last topic's cursor is shown. With no topic at
		// all, items keeps its previous cursor.
		for (String query : parameter) {
			ExtraListFragment.items = ExtraListFragment.database.getSubsectionPhrases(query);
		}
		return null;
	}
	
	protected void showResults(Void result) {
		super.onPostExecute(result);
		// The replaced adapter's cursor is closed, unless an earlier task already shows this one.
		if (ExtraListFragment.adapter != null && ExtraListFragment.adapter.getCursor() != ExtraListFragment.items) {
			// For example, a run with no topic leaves items identical to the adapter's cursor, so
			// this close is skipped and the rebuilt adapter keeps using that open cursor.
			ExtraListFragment.adapter.getCursor().close();
		}
		ExtraListFragment.adapter = new PhraseCursorAdapter(ExtraListFragment.context, ExtraListFragment.items,
				CursorAdapter.FLAG_AUTO_REQUERY, ExtraListFragment.tts);
		ExtraListFragment.listView.setAdapter(ExtraListFragment.adapter);
		ExtraListFragment.listView.setVisibility(View.VISIBLE);
		ExtraListFragment.progressBar.setVisibility(View.GONE);
	}
}
