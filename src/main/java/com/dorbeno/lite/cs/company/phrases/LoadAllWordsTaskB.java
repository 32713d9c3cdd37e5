/*
 * Loads every phrase from PhraseListFragmentB's database off the main thread and shows it in that
 * fragment's list, sharing state only through the fragment's static fields. onPreExecute hides the
 * list behind the progress bar and records the task. doInBackground stores the query result in
 * cursor. onPostExecute builds a PhraseCursorAdapter over it and shows the list again.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

class LoadAllWordsTaskB extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {
        PhraseListFragmentB.cursor = PhraseListFragmentB.wordDatabase.getPhrases();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Recorded so PhraseListFragmentB.onDestroyView can cancel the task; a cancelled task
        // never reaches onPostExecute, so no adapter is set on a view that is gone.
        PhraseListFragmentB.loadTask = this;
        PhraseListFragmentB.wordListView.setVisibility(View.GONE);
        PhraseListFragmentB.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The replaced adapter's cursor is closed, unless an earlier task already shows this one.
        if (PhraseListFragmentB.adapter != null && PhraseListFragmentB.adapter.getCursor() != PhraseListFragmentB.cursor) {
            PhraseListFragmentB.adapter.getCursor().close();
        }
        // The adapter reads phrases from the new cursor and gets the fragment's speech engine.
        PhraseListFragmentB.adapter = new PhraseCursorAdapter(PhraseListFragmentB.context, PhraseListFragmentB.cursor,
                CursorAdapter.FLAG_AUTO_REQUERY, PhraseListFragmentB.speech);
        PhraseListFragmentB.wordListView.setAdapter(PhraseListFragmentB.adapter);

        PhraseListFragmentB.wordListView.setVisibility(View.VISIBLE);
        PhraseListFragmentB.progressBar.setVisibility(View.GONE);
    }
}
