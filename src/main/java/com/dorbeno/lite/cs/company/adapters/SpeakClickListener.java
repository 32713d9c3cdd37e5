/*
 * Speaks a row's English phrase when its speak area is tapped, using the TextToSpeech held by
 * PhraseCursorAdapter and the row view this listener was created for.
 */
package com.dorbeno.lite.cs.company.adapters;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.dorbeno.lite.cs.company.R;

class SpeakClickListener implements View.OnClickListener {
    final PhraseCursorAdapter adapter;
    final View itemView;

    SpeakClickListener(PhraseCursorAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayoutSpeak:
                TextView textEng = itemView.findViewById(R.id.textViewEng);
                // A tap while the engine is still speaking is ignored; otherwise QUEUE_FLUSH drops
                // anything queued and speaks the text read from the row at click time.
                if (!adapter.tts.isSpeaking()) {
                    adapter.tts.speak(textEng.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
        }
    }
}
