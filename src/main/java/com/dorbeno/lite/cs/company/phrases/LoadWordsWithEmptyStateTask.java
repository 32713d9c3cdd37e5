/*
 * Loads every phrase for PhraseListFragmentD off the main thread and shows either the list or an
 * empty-state view, working through that fragment's static fields. onPreExecute hides the list
 * behind the progress bar and records the task. doInBackground stores the query result.
 * onPostExecute picks the list when the cursor has rows and the empty view when it has none.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.View;

import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

public class LoadWordsWithEmptyStateTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {
        PhraseListFragmentD.cursor = PhraseListFragmentD.wordDatabase.getPhrases();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Recorded so PhraseListFragmentD.onDestroyView can cancel the task, which keeps
        // onPostExecute from running after the view is gone.
        PhraseListFragmentD.loadTask = this;
        PhraseListFragmentD.wordListView.setVisibility(View.GONE);
        PhraseListFragmentD.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The replaced adapter's cursor is closed, unless an earlier task already shows this one.
        if (PhraseListFragmentD.adapter != null && PhraseListFragmentD.adapter.getCursor() != PhraseListFragmentD.cursor) {
            PhraseListFragmentD.adapter.getCursor().close();
        }
        // A cursor with zero rows gets no adapter. The list stays hidden from onPreExecute and
        // only the empty view shows. The empty cursor stays in the cursor field, where
        // onDestroyView closes it.
        if (PhraseListFragmentD.cursor.getCount() > 0) {
            // With rows present, the list is shown and the empty view is hidden, in case an
            // earlier load had shown it.
            PhraseListFragmentD.adapter = new PhraseCursorAdapter(PhraseListFragmentD.context, PhraseListFragmentD.cursor,
                    CursorAdapter.FLAG_AUTO_REQUERY, PhraseListFragmentD.speech);
            PhraseListFragmentD.wordListView.setAdapter(PhraseListFragmentD.adapter);

            PhraseListFragmentD.wordListView.setVisibility(View.VISIBLE);
            PhraseListFragmentD.progressBar.setVisibility(View.GONE);
            PhraseListFragmentD.emptyView.setVisibility(View.GONE);
        } else {
            PhraseListFragmentD.progressBar.setVisibility(View.GONE);
            PhraseListFragmentD.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
