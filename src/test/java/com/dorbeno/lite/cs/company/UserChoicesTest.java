/*
 * Robolectric tests of choices the user saves and how screens follow them. Favorites must list a
 * phrase marked on a topic screen and show the empty layout once it is unmarked there. Search must
 * match English or Russian text, and its engine is shut down with its view. The settings screen
 * saves speed and transcription flags, the sub-switches count only while transcriptions are on,
 * and later lists and engines use the saved values.
 */
package com.dorbeno.lite.cs.company;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.gc.materialdesign.views.Slider;
import com.gc.materialdesign.views.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserChoicesTest {

    @Test
    public void markedPhrasesAreListedInFavoritesAndUnmarkingThereEmptiesIt() {
        FavoriteActivity favorites = Screens.open(FavoriteActivity.class);
        // A fresh app has no favorites, so the empty layout is shown.
        assertTrue(favorites.findViewById(R.id.relativeLayoutEmpty).isShown());

        ListView speaking = Screens.list(Screens.open(SpeakingActivity.class));
        View row = Screens.row(speaking, 0);
        row.findViewById(R.id.toggleButtonFavorite).performClick();

        // Favorites is opened again so that it reads the new mark.
        favorites = Screens.open(FavoriteActivity.class);
        ListView list = Screens.list(favorites);
        assertEquals(1, list.getCount());
        View favorite = Screens.row(list, 0);
        assertEquals(((TextView) row.findViewById(R.id.textViewEng)).getText(),
                ((TextView) favorite.findViewById(R.id.textViewEng)).getText());

        // Unmarking on the favorites screen itself removes the row; idle lets the reload finish
        // before the empty layout is checked.
        favorite.findViewById(R.id.toggleButtonFavorite).performClick();
        Screens.idle();
        assertTrue(favorites.findViewById(R.id.relativeLayoutEmpty).isShown());
        assertFalse(list.isShown());
    }

    @Test
    public void aSubmittedQueryListsPhrasesMatchingEitherLanguageOrSaysNothingWasFound() {
        SearchWordsActivity search = Screens.open(SearchWordsActivity.class);
        // The SearchView is the action view of the search item in the toolbar's menu.
        SearchView field = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        ListView results = (ListView) search.findViewById(R.id.listViewSearchWords);
        TextView empty = (TextView) search.findViewById(R.id.textViewEmpty);

        // setQuery with submit set to true fires the submit listener, as the search key would.
        field.setQuery("ticket", true);
        Screens.idle();
        // The English word matches two phrases.
        assertEquals(2, results.getCount());
        assertTrue(results.isShown());

        // The Russian query also gives two rows, so the Russian text is searched too.
        field.setQuery("билет", true);
        Screens.idle();
        assertEquals(2, results.getCount());

        // A word found in neither language hides the list and shows the empty text instead.
        field.setQuery("zebra", true);
        Screens.idle();
        assertFalse(results.isShown());
        assertTrue(empty.isShown());
        assertEquals("Ничего не найдено", empty.getText());
    }

    @Test
    public void searchShutsItsEngineDownWhenItsViewGoesToTheBackStack() {
        SearchWordsActivity search = Screens.open(SearchWordsActivity.class);
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        FragmentManager fragments = search.getFragmentManager();
        // Replacing the content and adding to the back stack destroys the search fragment's view
        // but keeps the fragment.
        fragments.beginTransaction().replace(R.id.content, new Fragment()).addToBackStack(null).commit();
        Screens.idle();
        fragments.popBackStackImmediate();
        // The first view's engine was shut down together with that view.
        assertTrue(shadowOf(first).isShutdown());
        // Popping back built a new view, and with it a new engine.
        assertNotSame(first, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void acceptSavesSpeedAndTranscriptionsAndListsFollowThem() {
        SettingsActivity settings = Screens.open(SettingsActivity.class);
        ((Slider) settings.findViewById(R.id.sliderSpeed)).setValue(0);
        // Turning transcriptions off also unchecks the Russian sub-switch.
        settings.findViewById(R.id.switchTrans).performClick();
        assertFalse(((Switch) settings.findViewById(R.id.switchRusTrans)).isCheck());
        settings.findViewById(R.id.buttonSettingsAccept).performClick();

        // Accept saves and closes the settings screen.
        assertTrue(settings.isFinishing());
        SharedPreferences saved = Screens.settings(settings);
        assertEquals(0, saved.getInt("speedLite", -1));
        assertEquals(0, saved.getInt("trans_lite", -1));

        ListView list = Screens.list(Screens.open(TravelActivity.class));
        // Saved speed 0 gives a rate of 50 on the travel screen too.
        assertEquals(50, Screens.speechRate(Screens.readyEngine()));
        // With transcriptions off, the row's whole transcription block is GONE.
        assertEquals(View.GONE, Screens.row(list, 0).findViewById(R.id.relativeLayoutTrans).getVisibility());
    }

    @Test
    public void subSwitchesCountOnlyWhileTheTranscriptionSwitchIsOn() {
        SettingsActivity settings = Screens.open(SettingsActivity.class);
        // Only the Russian sub-switch is turned off; the main switch stays on.
        settings.findViewById(R.id.switchRusTrans).performClick();
        settings.findViewById(R.id.buttonSettingsAccept).performClick();
        SharedPreferences saved = Screens.settings(settings);
        assertEquals(1, saved.getInt("trans_lite", -1));
        assertEquals(0, saved.getInt("rusTrans_lite", -1));
        assertEquals(1, saved.getInt("engTrans_lite", -1));

        ListView list = Screens.list(Screens.open(BankActivity.class));
        View row = Screens.row(list, 0);
        // The bank list follows the saved flags: Russian transcription hidden, English shown.
        assertEquals(View.GONE, row.findViewById(R.id.relativeLayoutRusTrans).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.relativeLayoutEngTrans).getVisibility());

        settings = Screens.open(SettingsActivity.class);
        // The saved off state is shown again when the screen reopens.
        assertFalse(((Switch) settings.findViewById(R.id.switchRusTrans)).isCheck());
        // Turns transcriptions off; the sub-switches are then checked directly.
        settings.findViewById(R.id.switchTrans).performClick();
        ((Switch) settings.findViewById(R.id.switchRusTrans)).setChecked(true);
        ((Switch) settings.findViewById(R.id.switchEngTrans)).setChecked(true);
        settings.findViewById(R.id.buttonSettingsAccept).performClick();
        // saved reads the same file that the second screen wrote: sub-switches checked while
        // transcriptions are off are stored as 0.
        assertEquals(0, saved.getInt("rusTrans_lite", -1));
        assertEquals(0, saved.getInt("engTrans_lite", -1));
    }
}
