package com.dorbeno.lite.cs.company.phrases;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Applies the saved speed and UK English to PhraseListFragment2's engine, reading settings from
 * the fragment that created this listener.
 */
class PhraseListSpeechListener implements TextToSpeech.OnInitListener {
	
    final PhraseListFragment2 owner;
    
    PhraseListSpeechListener(PhraseListFragment2 owner) {
        this.owner = owner;
    }

	@Override
	public void onInit(int status) {
		if (status != TextToSpeech.ERROR) {
			// check speed value and assign the speed to the engine
			if (owner.settings.contains("speedLite")) {
				// A stored 0 becomes rate 0.5. Any other value is used as the rate, so 3 gives
				// 3.0. A missing key leaves the engine's default rate.
				if (owner.settings.getInt("speedLite", 0) == 0)
					PhraseListFragment2.speechEngine.setSpeechRate(0.5F);
				else
					PhraseListFragment2.speechEngine.setSpeechRate(owner.settings.getInt("speedLite", 0));
			}
			// set language to be played, in this case, British English
			PhraseListFragment2.speechEngine.setLanguage(Locale.UK);
		}
	}
}
