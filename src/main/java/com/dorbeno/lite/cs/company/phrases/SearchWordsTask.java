/*
 * Loads the phrases of the given subsection keys off the main thread into
 * FourthPhraseListFragment's list, sharing state only through that class's static fields.
 * onPreExecute records the task and hides the list behind the progress bar. doInBackground runs
 * the subsection query. onPostExecute wraps the resulting cursor in a new PhraseCursorAdapter and
 * shows the list again.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class SearchWordsTask extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... topicKeys) {
        // Each key's query replaces wordCursor, so with several keys only the last key's cursor
        // stays in the field; with no keys the field keeps its previous cursor.
        for (String key : topicKeys) {
            FourthPhraseListFragment.wordCursor = FourthPhraseListFragment.database.getSubsectionPhrases(key);
        }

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
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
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
