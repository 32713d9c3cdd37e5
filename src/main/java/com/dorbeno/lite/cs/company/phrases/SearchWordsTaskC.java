/*
 * Loads the phrases of one subsection off the main thread into PhraseListFragmentC's list, working
 * only through that fragment's static fields. PhraseListFragmentC.loadCategory starts it with a
 * single topic key. onPreExecute hides the list behind the progress bar, doInBackground queries
 * that topic into cursor, and onPostExecute builds a PhraseCursorAdapter over the result and shows
 * the list.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class SearchWordsTaskC extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... topicKeys) {
        // Each key's query replaces the cursor field, so only the last key's result stays.
        // loadCategory passes one key, which makes the loop run once.
        for (String key : topicKeys) {
            PhraseListFragmentC.cursor = PhraseListFragmentC.wordDatabase.getSubsectionPhrases(key);
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Recorded so PhraseListFragmentC.onDestroyView can cancel the task; once cancelled,
        // onPostExecute never runs.
        PhraseListFragmentC.loadTask = this;
        PhraseListFragmentC.wordListView.setVisibility(View.GONE);
        PhraseListFragmentC.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The replaced adapter's cursor is closed, unless an earlier task already shows this one.
        if (PhraseListFragmentC.adapter != null && PhraseListFragmentC.adapter.getCursor() != PhraseListFragmentC.cursor) {
            PhraseListFragmentC.adapter.getCursor().close();
        }
        // The adapter gets the fragment's speech engine along with the new cursor.
        PhraseListFragmentC.adapter = new PhraseCursorAdapter(PhraseListFragmentC.context, PhraseListFragmentC.cursor,
                CursorAdapter.FLAG_AUTO_REQUERY, PhraseListFragmentC.speech);
        PhraseListFragmentC.wordListView.setAdapter(PhraseListFragmentC.adapter);

        PhraseListFragmentC.wordListView.setVisibility(View.VISIBLE);
        PhraseListFragmentC.progressBar.setVisibility(View.GONE);
    }
}
