/*
 * Shows a phrase list under an ad banner. The list view, database, cursor, adapter, progress
 * indicator and TextToSpeech live in static fields that LoadAllTask, SearchTask and
 * WordListTtsInitListener read and write directly. onViewCreated has to run before loadCategory,
 * because the tasks use listView, progress and phraseDb. loadCategory then picks a task by key,
 * and onDestroyView cancels any pending task and releases the cursor, database and engine.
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

public class WordListFragment extends PhraseFragmentBase {

    /**
     * Static, so this state belongs to the class rather than to one fragment; a second instance
     * would overwrite it.
     */
    static Cursor cursor;
    static AsyncTask<?, ?, ?> loadTask;
    static ListView listView;
    static PhraseDatabase phraseDb;
    static TextToSpeech tts;
    static Context context;
    static PhraseCursorAdapter adapter;
    static CircularProgress progress;

    SharedPreferences prefs;

    public WordListFragment() {
    }

    public static WordListFragment newInstance() {
        return new WordListFragment();
    }

    /**
     * Key 0 loads all phrases, and keys 1 to 6 each load one topic (3 gives complaintsTopic); any
     * other key starts nothing. A new task is built on every call because an AsyncTask can execute
     * only once.
     */
    public static void loadCategory(int key) {
        SearchTask searchTask = new SearchTask();
        switch (key) {
            case 0:
                LoadAllTask loadAllTask = new LoadAllTask();
                loadAllTask.execute();
                break;

            case 1:
                searchTask.execute(TopicKeys.reservationTopic);
                break;

            case 2:
                searchTask.execute(TopicKeys.serviceTopic);
                break;

            case 3:
                searchTask.execute(TopicKeys.complaintsTopic);
                break;

            case 4:
                searchTask.execute(TopicKeys.paymentTopic);
                break;

            case 5:
                searchTask.execute(TopicKeys.servicesTopic);
                break;

            case 6:
                searchTask.execute(TopicKeys.rentTopic);
                break;

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
            // cancel(false) does not interrupt a running query; doInBackground may still finish,
            // but onPostExecute is then skipped.
            loadTask.cancel(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        phraseDb.close();
        // The engine goes with the view, and the next view makes a new one.
        tts.shutdown();
    }

    @Override
    public void onDestroy() {
        // shutdown releases the engine, which was created in onViewCreated.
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

        // These statics are assigned before any task can start, since the tasks read them
        // directly.
        context = getActivity();
        listView = view.findViewById(R.id.listViewWord);

        // Opened with TopicKeys.hotelTopic and 0; both tasks query through this instance.
        phraseDb = new PhraseDatabase(context, TopicKeys.hotelTopic, 0);

        progress = view.findViewById(R.id.circularProgressBar);

        // Assigned before the engine is created because WordListTtsInitListener reads "speedLite"
        // from these preferences.
        prefs = getActivity().getSharedPreferences("DorbeNoLiteSettings", Context.MODE_PRIVATE);

        // The init listener reaches the engine through the static tts field rather than a
        // parameter, so it relies on this assignment.
        tts = new TextToSpeech(getHostActivity(), new WordListTtsInitListener(this));
    }
}
