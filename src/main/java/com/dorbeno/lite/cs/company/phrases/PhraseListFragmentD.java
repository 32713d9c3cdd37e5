/*
 * Shows every phrase in a list with an ad banner, a text-to-speech engine and an empty-state view
 * for when there are none. The database, views, cursor, adapter, engine and task live in static
 * fields that LoadWordsWithEmptyStateTask and SpeechInitListenerD use directly. Unlike the other
 * list fragments, it starts its own load from onViewCreated and has no section selection.
 * onDestroyView cancels that load and closes the cursor, database and engine.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.material.widget.CircularProgress;
import com.dorbeno.lite.cs.company.PhraseDatabase;
import com.dorbeno.lite.cs.company.R;
import com.dorbeno.lite.cs.company.TopicKeys;
import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

public class PhraseListFragmentD extends PhraseFragmentBase {

    static PhraseDatabase wordDatabase;
    static ListView wordListView;
    static Context context;
    static PhraseCursorAdapter adapter;
    /**
     * Shown by the load task instead of the list when the query returns zero rows.
     */
    static RelativeLayout emptyView;
    static Cursor cursor;
    /**
     * Set by LoadWordsWithEmptyStateTask in its onPreExecute.
     */
    static AsyncTask<?, ?, ?> loadTask;
    static TextToSpeech speech;
    static CircularProgress progressBar;
    /**
     * The only instance field; SpeechInitListenerD reads it through its fragment reference.
     */
    SharedPreferences settings;

    public static PhraseListFragmentD newInstance() {
        return new PhraseListFragmentD();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_screen_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdView mAdView = view.findViewById(R.id.adsDisplay);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adRequest.isTestDevice(getActivity());
        mAdView.loadAd(adRequest);

        context = getActivity();
        wordListView = view.findViewById(R.id.listViewWord);
        wordDatabase = new PhraseDatabase(getActivity(), TopicKeys.allTopic, 1);
        progressBar = view.findViewById(R.id.circularProgressBar);

        emptyView = view.findViewById(R.id.relativeLayoutEmpty);
        // execute runs onPreExecute at once, so wordListView, progressBar and emptyView must be
        // assigned above. speech is assigned below, yet it is set before onPostExecute hands it to
        // the adapter, because onPostExecute runs on the main thread only after this method
        // returns.
        new LoadWordsWithEmptyStateTask().execute();

        settings = getActivity().getSharedPreferences("DorbeNoLiteSettings", Context.MODE_PRIVATE);

        // settings is assigned just above because the listener reads it once the engine reports
        // init.
        speech = new TextToSpeech(getHostActivity(), new SpeechInitListenerD(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A load still pending would fill the list of a view that is gone.
        if (loadTask != null) {
            loadTask.cancel(false);
        }
        // The cursor goes with the list or empty view it was loaded for. It is null if the load
        // has not finished its background step.
        if (cursor != null) {
            cursor.close();
        }
        wordDatabase.close();
        // The engine goes with the view, and the next view makes a new one.
        speech.shutdown();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment whose onViewCreated never ran while the static field is
        // still unset.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }
}
