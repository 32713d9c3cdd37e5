/*
 * Loads every phrase for WordListFragment off the UI thread, working only through the fragment's
 * static fields. onPreExecute registers the task and swaps the list for the progress indicator.
 * doInBackground stores phraseDb.getPhrases() in the shared cursor. onPostExecute wraps that
 * cursor in a new PhraseCursorAdapter and shows the list again.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class LoadAllTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Stored so that onDestroyView can cancel it; a cancelled AsyncTask skips onPostExecute,
        // so a destroyed view is not refilled.
        WordListFragment.loadTask = this;
        WordListFragment.listView.setVisibility(View.GONE);
        WordListFragment.progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a worker thread; the cursor is only handed to the UI in onPostExecute.
        WordListFragment.cursor = WordListFragment.phraseDb.getPhrases();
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
