/*
 * Runs a list screen whose state lives in static fields: context, speech engine, database,
 * progress bar, list view, current cursor, current task and adapter. onViewCreated fills those
 * fields, opening a database with the transportTopic key and creating a speech engine, and
 * loadCategory then starts a task chosen by the category number. onDestroyView cancels loadTask if
 * set and closes the cursor, database and engine, so loadCategory must only be called while a view
 * exists. Because the fields are static, a second instance's onViewCreated replaces the first
 * one's values.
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

public class ExtraListFragment extends PhraseFragmentBase
{
	static Context context;
	static TextToSpeech tts;
	
	static PhraseDatabase database;
	static CircularProgress progressBar;
	static ListView listView;
		
	static Cursor items;
	static AsyncTask<?, ?, ?> loadTask;
	
	static PhraseCursorAdapter adapter;
	SharedPreferences prefs;
	
	public static ExtraListFragment newInstance()
	{	
	    return new ExtraListFragment();
	}

	// 0 loads every entry, other values load a single subsection
	public static void loadCategory(int category)
	{		
		// A WordSearchTask is made on every call but executed only for cases 1 to 8; an AsyncTask
		// can be executed once, so each call needs its own.
		WordSearchTask task = new WordSearchTask();
		
		switch(category)
		{
		case 0:
			new WordLoadTask2().execute();
			break;
		case 1:
			task.execute(TopicKeys.trainTopic);
			break;
		case 2:
			task.execute(TopicKeys.shipTopic);
			break;
		case 3:
			task.execute(TopicKeys.busTopic);
			break;
		case 4:
			task.execute(TopicKeys.carRentalTopic);
			break;
		case 5:
			task.execute(TopicKeys.transportServiceTopic);
			break;
		case 6:
			task.execute(TopicKeys.gasStationTopic);
			break;
		case 7:
			task.execute(TopicKeys.malfunctionsTopic);
			break;
		case 8:
			task.execute(TopicKeys.accidentTopic);
			// Numbers outside 0 to 8 match no case and start nothing.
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
			// stop ends any utterance in progress before shutdown releases the engine.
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
			// cancel(false) lets a running background query finish but keeps onPostExecute from
			// being called.
			loadTask.cancel(false);
		}
		if(items != null)
		{
			items.close();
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
		
		database = new PhraseDatabase(context, TopicKeys.transportTopic, 0);
		progressBar = view.findViewById(R.id.circularProgressBar);
		
		prefs = getActivity().getSharedPreferences("DorbeNoLiteSettings", Activity.MODE_PRIVATE);
		tts = new TextToSpeech(getHostActivity(), new WordListSpeechListener(this));
	}
}
