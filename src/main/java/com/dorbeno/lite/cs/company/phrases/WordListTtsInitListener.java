/*
 * Configures WordListFragment's shared TextToSpeech once it reports that it has started, taking
 * the speech rate from the fragment's "speedLite" preference and setting UK English.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class WordListTtsInitListener implements TextToSpeech.OnInitListener {
    final WordListFragment fragment;

    WordListTtsInitListener(WordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(int status) {
        // -1 is TextToSpeech.ERROR; any other status counts as ready.
        if (status != -1) {
            if (fragment.prefs.contains("speedLite")) {
                // A stored 0 becomes 0.5f, half the normal rate; any other int N becomes rate N,
                // so 3 gives 3.0f. If the key is absent, the rate is left untouched.
                if (fragment.prefs.getInt("speedLite", 0) == 0) {
                    WordListFragment.tts.setSpeechRate(0.5f);
                } else {
                    WordListFragment.tts.setSpeechRate(fragment.prefs.getInt("speedLite", 0));
                }
            }
            WordListFragment.tts.setLanguage(Locale.UK);
        }
    }
}
