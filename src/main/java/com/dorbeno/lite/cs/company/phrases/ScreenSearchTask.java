/*
 * Loads the phrases of one topic for WordListFragment3 through its static fields. The task hides
 * listView behind progressBar, queries database.getSubsectionPhrases on a worker thread, then
 * shows the result in a new PhraseCursorAdapter on the UI thread.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class ScreenSearchTask extends AsyncTask<String, Void, Void> {
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Kept in the shared loadTask field so it can be cancelled; a cancelled task does not
        // reach onPostExecute.
        WordListFragment3.loadTask = this;
        WordListFragment3.listView.setVisibility(View.GONE);
        WordListFragment3.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(String... params) {
        // Each topic overwrites the shared cursor, so only the last one is shown: execute("a",
        // "b") keeps the cursor for "b". With no topics the cursor keeps its previous value.
        for (String topic : params) {
            WordListFragment3.cursor = WordListFragment3.database.getSubsectionPhrases(topic);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The replaced adapter's cursor is closed, unless an earlier task already shows this one.
        if (WordListFragment3.resultAdapter != null && WordListFragment3.resultAdapter.getCursor() != WordListFragment3.cursor) {
            WordListFragment3.resultAdapter.getCursor().close();
        }
        // Runs on the UI thread after the query has finished.
        WordListFragment3.resultAdapter = new PhraseCursorAdapter(WordListFragment3.context,
                WordListFragment3.cursor, CursorAdapter.FLAG_AUTO_REQUERY, WordListFragment3.tts);
        WordListFragment3.listView.setAdapter(WordListFragment3.resultAdapter);
        WordListFragment3.listView.setVisibility(View.VISIBLE);
        WordListFragment3.progressBar.setVisibility(View.GONE);
    }
}
