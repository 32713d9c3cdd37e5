/*
 * Binds phrase rows from a cursor into list items. Each item shows Russian, English, transcription
 * and Russian-transcription text, and three transcription areas are shown or hidden from stored
 * settings. Every bind attaches a SpeakClickListener, which speaks the English text through tts.
 * It also attaches a FavoriteCheckListener, which writes the favorite flag through phraseDb. Both
 * listeners read these two fields from the adapter, which is why the fields are package-visible.
 */
package com.dorbeno.lite.cs.company.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dorbeno.lite.cs.company.PhraseDatabase;
import com.dorbeno.lite.cs.company.R;
import com.dorbeno.lite.cs.company.TopicKeys;

public class PhraseCursorAdapter extends CursorAdapter {

    /**
     * Replaced by a new PhraseDatabase on every bindView, so a FavoriteCheckListener writes
     * through the instance made by the most recent bind, whichever row that was.
     */
    PhraseDatabase phraseDb;
    /**
     * These view fields only ever point at the last bound row; each bind overwrites them, so they
     * cannot be used to reach a particular item later.
     */
    private TextView textRus;
    private TextView textEng;
    private TextView textTrans;
    private TextView textRusTrans;

    private ToggleButton favoriteToggle;
    private int favorite;

    private LinearLayout speakLayout;
    private LayoutInflater inflater;
    TextToSpeech tts;

    private SharedPreferences prefs;
    private int transVisibility;
    private int rusTransVisibility;
    private int engTransVisibility;
    private RelativeLayout transLayout;
    private RelativeLayout rusTransLayout;
    private RelativeLayout engTransLayout;
    private Context context;

    public PhraseCursorAdapter(Context context, Cursor cursor, int flags, TextToSpeech tts) {
        super(context, cursor, flags);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tts = tts;
        this.context = context;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(R.layout.list_screen_adapter_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        transLayout = view.findViewById(R.id.relativeLayoutTrans);
        rusTransLayout = view.findViewById(R.id.relativeLayoutRusTrans);
        engTransLayout = view.findViewById(R.id.relativeLayoutEngTrans);
        // A missing key leaves that layout untouched, so a recycled item keeps whatever visibility
        // its previous bind gave it; a stored 0 hides the area and any other value shows it.
        prefs = context.getSharedPreferences("DorbeNoLiteSettings", Context.MODE_PRIVATE);
        if (prefs.contains("trans_lite")) {
            transVisibility = prefs.getInt("trans_lite", 0);
            if (transVisibility == 0) {
                transLayout.setVisibility(View.GONE);
            } else {
                transLayout.setVisibility(View.VISIBLE);
            }
        }
        if (prefs.contains("rusTrans_lite")) {
            rusTransVisibility = prefs.getInt("rusTrans_lite", 0);
            if (rusTransVisibility == 0) {
                rusTransLayout.setVisibility(View.GONE);
            } else {
                rusTransLayout.setVisibility(View.VISIBLE);
            }
        }
        if (prefs.contains("engTrans_lite")) {
            engTransVisibility = prefs.getInt("engTrans_lite", 0);
            if (engTransVisibility == 0) {
                engTransLayout.setVisibility(View.GONE);
            } else {
                engTransLayout.setVisibility(View.VISIBLE);
            }
        }
        // Opened with TopicKeys.allTopic and 0 on each bind; the previous instance held in the
        // field is simply replaced.
        phraseDb = new PhraseDatabase(context, TopicKeys.allTopic, 0);
        speakLayout = view.findViewById(R.id.linearLayoutSpeak);
        speakLayout.setOnClickListener(new SpeakClickListener(this, view));

        textRus = view.findViewById(R.id.textViewRus);
        // getColumnIndex gives -1 for a column the cursor lacks, so the query behind the cursor
        // must supply rus_text_lite, eng_text_lite, transcription_lite, rus_trans_lite and
        // favorite_lite.
        String rusText = cursor.getString(cursor.getColumnIndex("rus_text_lite"));
        textRus.setText(rusText);

        textEng = view.findViewById(R.id.textViewEng);
        String engText = cursor.getString(cursor.getColumnIndex("eng_text_lite"));
        textEng.setText(engText);

        textTrans = view.findViewById(R.id.textViewTrans);
        String transText = cursor.getString(cursor.getColumnIndex("transcription_lite"));
        // The brackets are removed with regular expressions: "\\[" has to be escaped, while a lone
        // "]" is taken literally. For example, "[abc]" becomes "abc".
        transText = transText.replaceAll("\\[", "");
        transText = transText.replaceAll("]", "");
        textTrans.setText(transText);

        textRusTrans = view.findViewById(R.id.textViewRusTrans);
        String rusTransText = cursor.getString(cursor.getColumnIndex("rus_trans_lite"));
        textRusTrans.setText(rusTransText);

        favoriteToggle = view.findViewById(R.id.toggleButtonFavorite);
        // The listener is attached before the stored state is applied. So when setChecked below
        // changes the toggle, FavoriteCheckListener already runs and writes the same flag back to
        // the database.
        favoriteToggle.setOnCheckedChangeListener(new FavoriteCheckListener(this, view, context));

        favorite = cursor.getInt(cursor.getColumnIndex("favorite_lite"));
        // Only a stored 1 counts as a favorite; any other value leaves the toggle unchecked.
        if (favorite == 1) {
            favoriteToggle.setChecked(true);
        } else {
            favoriteToggle.setChecked(false);
        }
    }
}
