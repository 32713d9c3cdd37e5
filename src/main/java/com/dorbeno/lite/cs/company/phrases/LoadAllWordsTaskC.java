/*
 * Loads every phrase from PhraseListFragmentC's database off the main thread and shows it in that
 * fragment's list, sharing state only through the fragment's static fields. onPreExecute hides the
 * list behind the progress bar and records the task. doInBackground stores the query result in
 * cursor. onPostExecute builds a PhraseCursorAdapter over it and shows the list again.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class LoadAllWordsTaskC extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {
        PhraseListFragmentC.cursor = PhraseListFragmentC.wordDatabase.getPhrases();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Recorded so PhraseListFragmentC.onDestroyView can cancel the task; a cancelled task
        // never reaches onPostExecute, so no adapter is set on a view that is gone.
        PhraseListFragmentC.loadTask = this;
        PhraseListFragmentC.wordListView.setVisibility(View.GONE);
        PhraseListFragmentC.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The replaced adapter's cursor is closed, unless an earlier task already shows this one.
        if (PhraseListFragmentC.adapter != null && PhraseListFragmentC.adapter.getCursor() != PhraseListFragmentC.cursor) {
            PhraseListFragmentC.adapter.getCursor().close();
        }
        // The adapter reads phrases from the new cursor and gets the fragment's speech engine.
        PhraseListFragmentC.adapter = new PhraseCursorAdapter(PhraseListFragmentC.context, PhraseListFragmentC.cursor,
                CursorAdapter.FLAG_AUTO_REQUERY, PhraseListFragmentC.speech);
        PhraseListFragmentC.wordListView.setAdapter(PhraseListFragmentC.adapter);

        PhraseListFragmentC.wordListView.setVisibility(View.VISIBLE);
        PhraseListFragmentC.progressBar.setVisibility(View.GONE);
    }
}
