/*
 * Loads the phrases of one topic for WordListFragment off the UI thread through its static fields.
 * It hides listView behind progress, runs phraseDb.getSubsectionPhrases on a worker thread, then
 * wraps the resulting cursor in a new PhraseCursorAdapter and shows the list.
 * WordListFragment.loadCategory starts it with a single topic key.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class SearchTask extends AsyncTask<String, Void, Void> {
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Stored so that onDestroyView can cancel it; after cancel(false) the query still
        // finishes, but onPostExecute is skipped.
        WordListFragment.loadTask = this;
        WordListFragment.listView.setVisibility(View.GONE);
        WordListFragment.progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(String... params) {
        // Each topic overwrites the shared cursor, so execute("a", "b") ends with the cursor for
        // "b"; with no topics the previous cursor stays in place.
        for (String topic : params) {
            WordListFragment.cursor = WordListFragment.phraseDb.getSubsectionPhrases(topic);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The replaced adapter's cursor is closed, unless an earlier task already shows this one.
        if (WordListFragment.adapter != null && WordListFragment.adapter.getCursor() != WordListFragment.cursor) {
            WordListFragment.adapter.getCursor().close();
        }
        // This runs on the UI thread.
        WordListFragment.adapter = new PhraseCursorAdapter(WordListFragment.context,
                WordListFragment.cursor, CursorAdapter.FLAG_AUTO_REQUERY, WordListFragment.tts);
        WordListFragment.listView.setAdapter(WordListFragment.adapter);
        WordListFragment.listView.setVisibility(View.VISIBLE);
        WordListFragment.progress.setVisibility(View.GONE);
    }
}
