package com.dorbeno.lite.cs.company.phrases;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Configures ExtraListFragment's shared speech engine once it finishes starting up.
 */
class WordListSpeechListener implements TextToSpeech.OnInitListener {
	
    final ExtraListFragment owner;
    
    WordListSpeechListener(ExtraListFragment owner) {
        this.owner = owner;
    }
    
	@Override
	public void onInit(int status) {
		if (status != TextToSpeech.ERROR) {
			// check speed value and assign the speed to the engine
			if (owner.prefs.contains("speedLite")) {
				// A stored 0 becomes rate 0.5. Any other stored value is used as the rate itself,
				// so 2 gives 2.0. With no key, the engine keeps its default rate.
				if (owner.prefs.getInt("speedLite", 0) == 0)
					ExtraListFragment.tts.setSpeechRate(0.5F);
				else
					ExtraListFragment.tts.setSpeechRate(owner.prefs.getInt("speedLite", 0));
			}
			// set language to be played, in this case, British English
			ExtraListFragment.tts.setLanguage(Locale.UK);
		}
	}
}
