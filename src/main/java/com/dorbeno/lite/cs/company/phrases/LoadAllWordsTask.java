/*
 * Loads every phrase off the main thread and shows it in FourthPhraseListFragment's list, sharing
 * state only through that class's static fields. onPreExecute records the task and swaps the list
 * for the progress bar. doInBackground stores the query result in wordCursor. onPostExecute wraps
 * that cursor in a new PhraseCursorAdapter and shows the list again.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class LoadAllWordsTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {
        // Only this field assignment runs off the main thread; every view change waits for
        // onPostExecute on the main thread.
        FourthPhraseListFragment.wordCursor = FourthPhraseListFragment.database.getPhrases();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        FourthPhraseListFragment.loadTask = this;
        FourthPhraseListFragment.listView.setVisibility(View.GONE);
        FourthPhraseListFragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The replaced adapter's cursor is closed, unless an earlier task already shows this one.
        if (FourthPhraseListFragment.adapter != null && FourthPhraseListFragment.adapter.getCursor() != FourthPhraseListFragment.wordCursor) {
            FourthPhraseListFragment.adapter.getCursor().close();
        }
        // On the first load adapter is null, so nothing is closed first. FLAG_AUTO_REQUERY makes
        // the adapter requery its cursor when the cursor's content changes.
        FourthPhraseListFragment.adapter = new PhraseCursorAdapter(FourthPhraseListFragment.context, FourthPhraseListFragment.wordCursor,
                CursorAdapter.FLAG_AUTO_REQUERY, FourthPhraseListFragment.speechEngine);
        FourthPhraseListFragment.listView.setAdapter(FourthPhraseListFragment.adapter);

        FourthPhraseListFragment.listView.setVisibility(View.VISIBLE);
        FourthPhraseListFragment.progressBar.setVisibility(View.GONE);
    }
}
