/*
 * Shows one topic's phrases with an ad banner and a text-to-speech engine. The database, views,
 * cursor, adapter, engine and latest task live in static fields that LoadAllWordsTaskB,
 * SearchWordsTaskB and SpeechInitListenerB read and write directly. onViewCreated must run first,
 * since it opens the database and finds the views those tasks touch. loadCategory then starts a
 * load for a section number, and onDestroyView cancels it and closes the cursor, database and
 * engine. The fields are static, so a new instance's onViewCreated overwrites the previous one's
 * values.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.material.widget.CircularProgress;
import com.dorbeno.lite.cs.company.PhraseDatabase;
import com.dorbeno.lite.cs.company.R;
import com.dorbeno.lite.cs.company.TopicKeys;
import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

public class PhraseListFragmentB extends PhraseFragmentBase {

    /**
     * Opened in onViewCreated and closed in onDestroyView; the tasks query it from their
     * background step.
     */
    static PhraseDatabase wordDatabase;
    static ListView wordListView;
    static Context context;
    static PhraseCursorAdapter adapter;
    /**
     * Holds the latest query result, written by a task's doInBackground and closed either when a
     * later adapter replaces the one showing it or in onDestroyView.
     */
    static Cursor cursor;
    /**
     * The most recently started load or search task, set in that task's onPreExecute.
     */
    static AsyncTask<?, ?, ?> loadTask;
    static TextToSpeech speech;
    static CircularProgress progressBar;
    /**
     * The only instance field; SpeechInitListenerB reads it through its fragment reference when
     * the engine finishes init.
     */
    SharedPreferences settings;

    public static PhraseListFragmentB newInstance() {
        return new PhraseListFragmentB();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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

        // The tasks build their adapters with this context.
        context = getActivity();
        wordListView = view.findViewById(R.id.listViewWord);
        wordDatabase = new PhraseDatabase(context, TopicKeys.eventsTopic, 0);

        progressBar = view.findViewById(R.id.circularProgressBar);

        settings = getActivity().getSharedPreferences("DorbeNoLiteSettings", Context.MODE_PRIVATE);

        // settings is assigned above because the listener reads it once the engine reports init.
        speech = new TextToSpeech(getHostActivity(), new SpeechInitListenerB(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A load still pending would fill the list of a view that is gone.
        if (loadTask != null) {
            loadTask.cancel(false);
        }
        // The cursor goes with the list that displayed it. It is null if no task has finished its
        // background step.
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

    /**
     * Must run on the main thread after onViewCreated, because execute runs onPreExecute at once
     * and that touches wordListView and progressBar. Section 0 loads all phrases, 1 searches
     * theaterTopic and 2 searches goingOutTopic. Any other number, such as 3, starts nothing.
     */
    public static void loadCategory(int section) {
        SearchWordsTaskB searchTask = new SearchWordsTaskB();

        switch (section) {
            case 0:
                new LoadAllWordsTaskB().execute();
                break;
            case 1:
                // One key is passed, so the task's loop runs once and the cursor field holds that
                // topic's result.
                searchTask.execute(TopicKeys.theaterTopic);
                break;
            case 2:
                searchTask.execute(TopicKeys.goingOutTopic);
                break;
            default:
                break;
        }

    }

}
