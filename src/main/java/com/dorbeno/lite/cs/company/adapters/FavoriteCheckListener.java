/*
 * Writes a phrase's favorite flag whenever its row toggle changes. PhraseCursorAdapter attaches
 * one instance to each bound row. The phrase is identified by the English text shown in that row,
 * and the write goes through the adapter's current PhraseDatabase. Unchecking while the context is
 * a FavoriteActivity also starts a new LoadWordsWithEmptyStateTask.
 */
package com.dorbeno.lite.cs.company.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorbeno.lite.cs.company.FavoriteActivity;
import com.dorbeno.lite.cs.company.R;
import com.dorbeno.lite.cs.company.phrases.LoadWordsWithEmptyStateTask;

class FavoriteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PhraseCursorAdapter adapter;
    final View itemView;
    final Context context;

    FavoriteCheckListener(PhraseCursorAdapter adapter, View itemView, Context context) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The row view is searched when the event fires, so the text is whatever the recycled item
        // shows at that moment.
        TextView textEng = itemView.findViewById(R.id.textViewEng);
        if (isChecked) {
            // The button already has this state, so setting it again raises no second change
            // event.
            buttonView.setChecked(true);
            adapter.phraseDb.setFavorite(1, textEng.getText().toString());
        } else {
            buttonView.setChecked(false);
            adapter.phraseDb.setFavorite(0, textEng.getText().toString());
            if (context instanceof FavoriteActivity) {
                new LoadWordsWithEmptyStateTask().execute();
            }
        }
    }
}
