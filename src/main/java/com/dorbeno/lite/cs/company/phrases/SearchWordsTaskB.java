/*
 * Loads the phrases of one subsection off the main thread into PhraseListFragmentB's list, working
 * only through that fragment's static fields. PhraseListFragmentB.loadCategory starts it with a
 * single topic key. onPreExecute hides the list behind the progress bar, doInBackground queries
 * that topic into cursor, and onPostExecute builds a PhraseCursorAdapter over the result and shows
 * the list.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class SearchWordsTaskB extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... topicKeys) {
        // Each key's query replaces the cursor field, so only the last key's result stays.
        // loadCategory passes one key, which makes the loop run once.
        for (String key : topicKeys) {
            PhraseListFragmentB.cursor = PhraseListFragmentB.wordDatabase.getSubsectionPhrases(key);
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Recorded so PhraseListFragmentB.onDestroyView can cancel the task; once cancelled,
        // onPostExecute never runs.
        PhraseListFragmentB.loadTask = this;
        PhraseListFragmentB.wordListView.setVisibility(View.GONE);
        PhraseListFragmentB.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The replaced adapter's cursor is closed, unless an earlier task already shows this one.
        if (PhraseListFragmentB.adapter != null && PhraseListFragmentB.adapter.getCursor() != PhraseListFragmentB.cursor) {
            PhraseListFragmentB.adapter.getCursor().close();
        }
        // The adapter gets the fragment's speech engine along with the new cursor.
        PhraseListFragmentB.adapter = new PhraseCursorAdapter(PhraseListFragmentB.context, PhraseListFragmentB.cursor,
                CursorAdapter.FLAG_AUTO_REQUERY, PhraseListFragmentB.speech);
        PhraseListFragmentB.wordListView.setAdapter(PhraseListFragmentB.adapter);

        PhraseListFragmentB.wordListView.setVisibility(View.VISIBLE);
        PhraseListFragmentB.progressBar.setVisibility(View.GONE);
    }
}
