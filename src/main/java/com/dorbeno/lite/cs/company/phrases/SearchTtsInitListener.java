/*
 * Sets up SearchFragment's speech engine when it finishes starting: unless the status is ERROR it
 * applies the speed stored in the fragment's prefs, if present, and the UK English locale.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class SearchTtsInitListener implements TextToSpeech.OnInitListener
{
	final SearchFragment fragment;

	SearchTtsInitListener(SearchFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onInit(int status)
	{
		if(status != TextToSpeech.ERROR)
		{
			// A stored speed of 0 means half speed
			if(fragment.prefs.contains("speedLite"))
			{
				if(fragment.prefs.getInt("speedLite", 0) == 0)
				{
					fragment.tts.setSpeechRate(0.5f);
				}
				else
				{
					// Any other stored speed is the rate itself, so 3 gives 3.0.
					fragment.tts.setSpeechRate(fragment.prefs.getInt("speedLite", 0));
				}
			}
			fragment.tts.setLanguage(Locale.UK);
		}			
	}
}
