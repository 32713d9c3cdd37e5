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
 * List of bank phrases. It shares static views, database, cursor and engine with its task classes,
 * and each new view overwrites them.
 */
public class SecondPhraseListFragment extends PhraseFragmentBase {

	// members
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
		// Sets up every static that the tasks read. settings is assigned before the engine is
		// created so that its listener can read it.
		super.onViewCreated(view, savedInstanceState);
		// display mobile home adview
		AdView adView = view.findViewById(R.id.adsDisplay);
		final AdRequest adRequest = new AdRequest.Builder().build();
		adRequest.isTestDevice(getActivity());
		adView.loadAd(adRequest);
		// context must be set before the database and before any task builds its adapter.
		context = getActivity();
		database = new PhraseDatabase(context, TopicKeys.bankTopic, 0);
		listView = view.findViewById(R.id.listViewWord);
		progressBar = view.findViewById(R.id.circularProgressBar);
		settings = getActivity().getSharedPreferences("DorbeNoLiteSettings", Context.MODE_PRIVATE);
		// create instance of TextToSpeech API and assign listener
		speechEngine = new TextToSpeech(getHostActivity(), new SecondSpeechListener(this));
	}
	
	public static SecondPhraseListFragment newInstance() {
		return new SecondPhraseListFragment();
	}
	
	/**
	 * Index 0 loads all phrases, 1 and 2 query a single topic, and any other value does nothing.
	 * Call this only after onViewCreated has run.
	 */
	public static void loadCategory(int category) {
		// Each call needs a fresh task because an AsyncTask runs only once. Case 0 leaves it
		// unused.
		final SecondSearchTask search = new SecondSearchTask();
		switch(category) {
		case 0: // load all words in the PhraseList
			new SecondLoadTask().execute();
			break;
		case 1: // contribution
			search.execute(TopicKeys.contributionTopic);
			break;
		case 2: // exchange
			search.execute(TopicKeys.exchangeTopic);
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
