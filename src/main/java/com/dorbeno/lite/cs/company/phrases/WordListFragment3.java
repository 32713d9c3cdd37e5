/*
 * Shows the health chapter's phrases in a list with an ad above it and reads phrases aloud through
 * a TextToSpeech engine. onViewCreated fills the static fields with this view's activity, list,
 * progress bar, a new PhraseDatabase and a new engine. loadCategory then starts ScreenLoadAllTask
 * or a ScreenSearchTask with a subsection key, and those tasks work on the same statics.
 * onDestroyView cancels a pending load and closes the cursor, database and engine. Because the
 * fields are static, only the most recently created view is served at any time.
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

/**
 * Shows the health phrases. The views, database, cursor and engine are static so that
 * ScreenLoadAllTask and ScreenSearchTask can reach them.
 */
public class WordListFragment3 extends PhraseFragmentBase {

    /**
     * Opened in onViewCreated and closed in onDestroyView, so it is usable only between the two.
     */
    static PhraseDatabase database;
    static PhraseCursorAdapter resultAdapter;
    static Cursor cursor;
    static AsyncTask<?, ?, ?> loadTask;
    static ListView listView;
    static CircularProgress progressBar;
    static Context context;
    static TextToSpeech tts;

    /**
     * An instance field, unlike the statics, so the init listener reaches it through the fragment
     * passed to it.
     */
    SharedPreferences preferences;

    public static WordListFragment3 newInstance() {
        return new WordListFragment3();
    }

    /**
     * 0 loads every health phrase and 1 to 3 load one subsection. Call only after onViewCreated.
     */
    public static void loadCategory(int key) {
        ScreenSearchTask searchTask = new ScreenSearchTask();
        // A key outside 0 to 3 matches no case, so nothing loads and the list keeps what it shows.
        switch (key) {
            case 0:
                new ScreenLoadAllTask().execute();
                break;

            case 1:
                // A new search task is made on every call because an AsyncTask can be executed
                // only once; a second execute throws IllegalStateException.
                searchTask.execute(TopicKeys.complaintsHealthTopic);
                break;

            case 2:
                searchTask.execute(TopicKeys.drugstoreTopic);
                break;

            case 3:
                searchTask.execute(TopicKeys.hospitalTopic);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_screen_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A load still pending would fill the list of a view that is gone.
        if (loadTask != null) {
            // cancel(false) does not interrupt a query that is running; it makes onCancelled run
            // instead of onPostExecute.
            loadTask.cancel(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        // No null check: onDestroyView only follows a created view, and onViewCreated always opens
        // the database.
        database.close();
        // The engine goes with the view, and the next view makes a new one.
        tts.shutdown();
    }

    @Override
    public void onDestroy() {
        // tts is static and may still be null if no view was ever created in this process.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdView mAdView = view.findViewById(R.id.adsDisplay);
        AdRequest adRequest = new AdRequest.Builder().build();
        adRequest.isTestDevice(getActivity());
        mAdView.loadAd(adRequest);

        // Set again for every new view, so all the statics refer to the latest view's activity and
        // widgets.
        context = getActivity();
        listView = view.findViewById(R.id.listViewWord);
        // A new database for each view; onDestroyView closes it.
        database = new PhraseDatabase(context, TopicKeys.healthTopic, 0);
        progressBar = view.findViewById(R.id.circularProgressBar);

        // The init listener reads preferences, so they are set before the engine is created.
        preferences = getActivity().getSharedPreferences("DorbeNoLiteSettings", Context.MODE_PRIVATE);
        // The engine starts asynchronously and reports to ScreenTtsInitListener, so speaking only
        // works after its onInit.
        tts = new TextToSpeech(getHostActivity(), new ScreenTtsInitListener(this));
    }
}
