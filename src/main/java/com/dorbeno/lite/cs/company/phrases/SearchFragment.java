/*
 * Searches phrases for a word and shows the matches with speech playback. onViewCreated opens a
 * database with the allTopic key, finds the views and starts a speech engine configured by
 * SearchTtsInitListener, and search must only be called after that. search closes the previous
 * cursor, runs the query on the calling thread, and posts a SearchResultUpdater that fills the
 * list or shows the empty message. The progress bar, empty views and context are static, so
 * SearchResultUpdater reaches them through the class.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.material.widget.CircularProgress;
import com.dorbeno.lite.cs.company.PhraseDatabase;
import com.dorbeno.lite.cs.company.R;
import com.dorbeno.lite.cs.company.TopicKeys;
import com.dorbeno.lite.cs.company.adapters.PhraseCursorAdapter;

public class SearchFragment extends PhraseFragmentBase
{
	private PhraseDatabase database;
	ListView resultListView;
	PhraseCursorAdapter resultAdapter;
	TextToSpeech tts;
	static RelativeLayout emptyLayout;
	static TextView emptyTextView;
	static CircularProgress progressBar;
	static Context context;
	/**
	 * Owned here: replaced and closed by each search and closed in onDestroyView; the result
	 * adapter reads the same cursor.
	 */
	Cursor results;
	SharedPreferences prefs;
	
	public static SearchFragment newInstance()
	{	
	    return new SearchFragment();
	}
	
	public void search(String word)
	{ 
		// The list and empty message stay hidden until the posted updater decides which one to
		// show.
		progressBar.setVisibility(View.VISIBLE);
		resultListView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		
		// The query runs synchronously on the calling thread, and its cursor replaces the last one.
		if(results != null)
		{
			results.close();
		}
		results = database.searchPhrases(word);
		
		// Show the results on the next pass of the message loop
		Handler handler = new Handler();
		handler.post(new SearchResultUpdater(this));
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
	    return inflater.inflate(R.layout.search_words, container, false);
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
		// database is still null if the view is torn down before onViewCreated has run.
		if(database != null)
		{
			database.close();
		}
		if(results != null)
		{
			results.close();
		}		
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
		resultListView = view.findViewById(R.id.listViewSearchWords);
		
		database = new PhraseDatabase(getActivity(), TopicKeys.allTopic, 0);
		progressBar = view.findViewById(R.id.circularProgressBarSearch);
		emptyLayout = view.findViewById(R.id.relativeLayoutEmpty);
		emptyTextView = view.findViewById(R.id.textViewEmpty);
		emptyTextView.setText("Начните поиск");
		
	    // prefs must be assigned before the engine starts, because SearchTtsInitListener reads it
	    // in onInit.
	    prefs = getActivity().getSharedPreferences("DorbeNoLiteSettings", Activity.MODE_PRIVATE);
		tts = new TextToSpeech(getHostActivity(), new SearchTtsInitListener(this));
	}	
}
