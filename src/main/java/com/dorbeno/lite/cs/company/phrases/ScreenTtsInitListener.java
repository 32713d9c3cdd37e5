/*
 * Configures WordListFragment3's shared TextToSpeech once the engine reports that it has started,
 * setting the speech rate from the stored "speedLite" value and the language to UK English.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class ScreenTtsInitListener implements TextToSpeech.OnInitListener {
    final WordListFragment3 screen;

    ScreenTtsInitListener(WordListFragment3 screen) {
        this.screen = screen;
    }

    @Override
    public void onInit(int status) {
        // -1 is TextToSpeech.ERROR; on any other status the rate and language are set.
        if (status != -1) {
            if (screen.preferences.contains("speedLite")) {
                // A stored 0 gives 0.5f, half the normal rate; any other int N is used as rate N,
                // so 2 gives 2.0f. If the key is missing, the engine's rate is left unchanged.
                if (screen.preferences.getInt("speedLite", 0) == 0) {
                    WordListFragment3.tts.setSpeechRate(0.5f);
                } else {
                    WordListFragment3.tts.setSpeechRate(screen.preferences.getInt("speedLite", 0));
                }
            }
            WordListFragment3.tts.setLanguage(Locale.UK);
        }
    }
}
