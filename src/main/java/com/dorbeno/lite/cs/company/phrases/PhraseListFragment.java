/*
 * Shows the phrase list for TopicKeys.speakingTopic, holding its context, speech engine, database,
 * views, cursor, current task and adapter in static fields that PhraseLoadTask and
 * AllPhrasesLoadTask read and write directly. onViewCreated opens the database and starts the
 * speech engine, whose PhraseTtsInitListener applies the stored speed and UK English. loadCategory
 * then picks a task from a category number. onDestroyView cancels the recorded task and closes the
 * cursor, database and engine, so loadCategory is only valid while the view exists. A later
 * instance's onViewCreated overwrites the statics of an earlier one.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.app.Activity;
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

public class PhraseListFragment extends PhraseFragmentBase
{
	static Context context;
	static TextToSpeech tts;
	
	static PhraseDatabase database;
	static CircularProgress progressBar;
	static ListView listView;
		
	static Cursor phrases;
	static AsyncTask<?, ?, ?> loadTask;
	
	static PhraseCursorAdapter adapter;
	SharedPreferences prefs;
	
	public static PhraseListFragment newInstance()
	{	
	    return new PhraseListFragment();
	}

	// 0 loads every phrase, other values load a single subsection
	public static void loadCategory(int category)
	{		
		// Built on every call even though case 0 uses a different task; each AsyncTask may execute
		// only once, so it is never reused.
		PhraseLoadTask task = new PhraseLoadTask();
		
		switch(category)
		{
		case 0:
			new AllPhrasesLoadTask().execute();
			break;
		case 1:
			task.execute(TopicKeys.generalTopic);
			break;
		case 2:
			task.execute(TopicKeys.greetingsTopic);
			break;
		case 3:
			task.execute(TopicKeys.invitationsTopic);
			break;
		case 4:
			task.execute(TopicKeys.complimentsTopic);
			break;
		case 5:
			task.execute(TopicKeys.regretTopic);
			break;
		case 6:
			task.execute(TopicKeys.requestTopic);
			break;
		case 7:
			task.execute(TopicKeys.feelingsTopic);
			break;
		case 8:
			task.execute(TopicKeys.timeTopic);
			break;
		case 9:
			task.execute(TopicKeys.wishesTopic);
			break;
		case 10:
			task.execute(TopicKeys.weatherTopic);
			break;
		case 11:
			task.execute(TopicKeys.familyTopic);
			break;
		case 12:
			task.execute(TopicKeys.ageTopic);
			// Any number outside 0 to 12 starts no task and leaves the list as it is.
			break;		
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
	    return inflater.inflate(R.layout.list_screen_fragment, container, false);
	}
	@Override
	public void onDestroy()
	{
		if(tts != null)
		{
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();	
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// A load still pending would fill the list of a view that is gone.
		if(loadTask != null)
		{
			// cancel(false) lets a running query finish but keeps showPhrases, called from
			// onPostExecute, from touching the views.
			loadTask.cancel(false);
		}
		if(phrases != null)
		{
			// After a finished load this is the same cursor the adapter holds.
			phrases.close();
		}
		database.close();
		// The engine goes with the view, and the next view makes a new one.
		tts.shutdown();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{ 
		super.onViewCreated(view, savedInstanceState);
		
		AdView mAdView = view.findViewById(R.id.adsDisplay);
        AdRequest adRequest = new AdRequest.Builder().build();
        adRequest.isTestDevice(getActivity());
        mAdView.loadAd(adRequest);
        
		context = getActivity();
		listView = view.findViewById(R.id.listViewWord);
		progressBar = view.findViewById(R.id.circularProgressBar);
		
		database = new PhraseDatabase(context, TopicKeys.speakingTopic, 0);
		
		// prefs is assigned before the engine is created because PhraseTtsInitListener reads it
		// when initialisation finishes.
		prefs = getActivity().getSharedPreferences("DorbeNoLiteSettings", Activity.MODE_PRIVATE);
		tts = new TextToSpeech(getHostActivity(), new PhraseTtsInitListener(this));
	}
}
