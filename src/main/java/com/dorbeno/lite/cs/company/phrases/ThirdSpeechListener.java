package com.dorbeno.lite.cs.company.phrases;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Applies the saved speed and UK English to ThirdPhraseListFragment's engine.
 */
class ThirdSpeechListener implements TextToSpeech.OnInitListener {
	
    final ThirdPhraseListFragment owner;
    
    ThirdSpeechListener(ThirdPhraseListFragment owner) {
        this.owner = owner;
    }

	@Override
	public void onInit(int status) {
		if (status != TextToSpeech.ERROR) {
			// check speed value and assign the speed to the engine
			if (owner.settings.contains("speedLite")) {
				// A stored 0 becomes rate 0.5. Any other value is used as the rate, so 2 gives
				// 2.0. A missing key leaves the engine's default rate.
				if (owner.settings.getInt("speedLite", 0) == 0)
					ThirdPhraseListFragment.speechEngine.setSpeechRate(0.5F);
				else
					ThirdPhraseListFragment.speechEngine.setSpeechRate(owner.settings.getInt("speedLite", 0));
			}
			// set language to be played, in this case, British English
			ThirdPhraseListFragment.speechEngine.setLanguage(Locale.UK);
		}
	}
}
