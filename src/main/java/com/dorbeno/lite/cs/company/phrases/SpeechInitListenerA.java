/*
 * Sets up PhraseListFragmentA's speech engine once it finishes init. Unless init failed, it
 * applies the stored speedLite rate and then sets UK English.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class SpeechInitListenerA implements TextToSpeech.OnInitListener {

    final PhraseListFragmentA fragment;

    SpeechInitListenerA(PhraseListFragmentA fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            // Without a stored speedLite the rate is left unchanged.
            if (fragment.settings.contains("speedLite")) {
                // A stored 0 becomes rate 0.5, and any other int is used as the rate itself, so a
                // stored 2 gives rate 2.0.
                if (fragment.settings.getInt("speedLite", 0) == 0) {
                    PhraseListFragmentA.speech.setSpeechRate(0.5f);
                } else {
                    PhraseListFragmentA.speech.setSpeechRate(fragment.settings.getInt("speedLite", 0));
                }
            }
            PhraseListFragmentA.speech.setLanguage(Locale.UK);
        }
    }
}
