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
 * List of acquaintance phrases. It shares static views, database, cursor and engine with its task
 * classes, and each new view overwrites them.
 */
public class ThirdPhraseListFragment extends PhraseFragmentBase {
	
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
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// settings is assigned before the engine so that the listener can read it.
		super.onViewCreated(view, savedInstanceState);
		// display mobile home adview
		AdView adView = view.findViewById(R.id.adsDisplay);
		final AdRequest adRequest = new AdRequest.Builder().build();
		adRequest.isTestDevice(getActivity());
		adView.loadAd(adRequest);
		// context must be set before the database and before any task builds its adapter.
		context = getActivity();
		listView = view.findViewById(R.id.listViewWord);
		progressBar = view.findViewById(R.id.circularProgressBar);
		// create instance of the database class to access it
		database = new PhraseDatabase(context, TopicKeys.acquaintanceTopic, 0);
		// get saved setting
		settings = getActivity().getSharedPreferences("DorbeNoLiteSettings", Context.MODE_PRIVATE);
		// create instance of TextToSpeech API and assign listener
		speechEngine = new TextToSpeech(getHostActivity(), new ThirdSpeechListener(this));
	}
	
	public static ThirdPhraseListFragment newInstance() {
		return new ThirdPhraseListFragment();
	}
	
	/**
	 * Index 0 loads all phrases and indexes 1 to 4 query a single topic. Any other value does
	 * nothing. Call this only after onViewCreated has run.
	 */
	public static void loadCategory(int category) {
		// Each call needs a fresh task because an AsyncTask runs only once. Case 0 leaves it
		// unused.
		final ThirdSearchTask search = new ThirdSearchTask(); 
		switch(category){
		case 0: // load all phrases in the PhraseList
			new ThirdLoadTask().execute();
			break;
		case 1: // startConversation
			search.execute(TopicKeys.startConversationTopic);
			break;
		case 2: // understanding
			search.execute(TopicKeys.understandingTopic);
			break;
		case 3: // agreement
			search.execute(TopicKeys.agreementTopic);
			break;
		case 4: // disagreement
			search.execute(TopicKeys.disagreementTopic);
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
}
