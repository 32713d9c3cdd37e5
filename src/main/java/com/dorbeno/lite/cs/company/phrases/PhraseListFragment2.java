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
 * List of travel phrases. Views, database, cursor and speech engine are static so the task classes
 * can reach them. Each new view replaces the values left by the previous one.
 */
public class PhraseListFragment2 extends PhraseFragmentBase {
	
	// class members
	static ListView listView;
	static PhraseDatabase database;
	static CircularProgress progressBar;
	static Context context;
	static Cursor wordCursor;
	static AsyncTask<?, ?, ?> loadTask;
	static TextToSpeech speechEngine;
	static PhraseCursorAdapter adapter;
	SharedPreferences settings;

	/**
	 * this method gives the initial view to be shown
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Assigns every static that the tasks rely on. settings is set before the speech engine is
		// created, because its listener reads settings when the engine reports back.
		super.onViewCreated(view, savedInstanceState);
		// display mobile home adview
		AdView adView = view.findViewById(R.id.adsDisplay);
		final AdRequest adRequest = new AdRequest.Builder().build();
		adRequest.isTestDevice(getActivity());
		adView.loadAd(adRequest);
		// context must be assigned before the database below and before any task builds its
		// adapter.
		context = getActivity();
		listView = view.findViewById(R.id.listViewWord);
		// create instance of the database class to access it
		database = new PhraseDatabase(context, TopicKeys.travelTopic, 0);
		progressBar = view.findViewById(R.id.circularProgressBar);
		// get saved setting
		settings = getActivity().getSharedPreferences("DorbeNoLiteSettings", Context.MODE_PRIVATE);
		// create instance of TextToSpeech API and assign listener
		speechEngine = new TextToSpeech(getHostActivity(), new PhraseListSpeechListener(this));
	}
	
	public static PhraseListFragment2 newInstance() {
		return new PhraseListFragment2();
	}
	
	/**
	 * Maps a category index to a topic query, with 0 loading all phrases. An index outside 0–6
	 * does nothing. Call this only after onViewCreated has run.
	 */
	public static void loadCategory(int category) {
		// An AsyncTask can run only once, so each call creates a fresh task. Case 0 leaves it
		// unused.
		final PhraseSearchTask search = new PhraseSearchTask();
		switch(category) {
		case 0: // load all words in the PhraseList
			new PhraseLoadTask2().execute();
			break;
		case 1: // tickets
			search.execute(TopicKeys.ticketsTopic);
			break;
		case 2: // registration
			search.execute(TopicKeys.registrationTopic);
			break;
		case 3: // plane
			search.execute(TopicKeys.planeTopic);
			break;
		case 4: // customs
			search.execute(TopicKeys.customsTopic);
			break;
		case 5: // luggage
			search.execute(TopicKeys.luggageTopic);
			break;
		case 6: // information
			search.execute(TopicKeys.informationTopic);
			break;
		}
	}

	/**
	 * shutdown Text-to-Speech properly when done.
	 */
	@Override
	public void onDestroy() {
		// Still null if no view has ever been created.
		if (speechEngine != null) {
			speechEngine.stop();
			speechEngine.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A load still pending would fill the list of a view that is gone.
		if (loadTask != null) {
			loadTask.cancel(false);
		}
		// Closes the cursor before the database that produced it.
		if (wordCursor != null) {
			wordCursor.close();
		}
		database.close();
		// The engine goes with the view, and the next view makes a new one.
		speechEngine.shutdown();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.list_screen_fragment, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
