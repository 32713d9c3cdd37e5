/*
 * Robolectric tests of the topic screens. One test opens every card from the main screen and
 * checks that each chapter is distinct and that its spinner categories divide the chapter's rows
 * exactly. Others check what a tapped row speaks, the language and the speech rate taken from the
 * saved speed, that the engine survives a pause, and that leaving a screen before its load
 * finishes leaves its list untouched.
 */
package com.dorbeno.lite.cs.company;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import com.dorbeno.lite.cs.company.phrases.WordListFragment2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    /**
     * The twelve topic cards on the main screen; MainMenuTest reuses this list.
     */
    static final int[] CARDS = {R.id.cardTalking, R.id.cardZnakomstva, R.id.cardTravel,
            R.id.cardHotel, R.id.cardRestaurant, R.id.cardRazvlecheniya, R.id.cardShopping,
            R.id.cardExcursion, R.id.cardCommunication, R.id.cardBank, R.id.cardTransport,
            R.id.cardHealth};

    @Test
    public void everyCardOpensItsChapterAndEachCategoryListsItsSubsection() throws Exception {
        MainActivity main = Screens.open(MainActivity.class);
        // Holds each chapter's first English phrase, so two cards that open the same list make the
        // add fail.
        Set<String> chapters = new HashSet<>();
        for (int card : CARDS) {
            main.findViewById(card).performClick();
            Activity screen = Screens.openStarted(main);
            ListView list = Screens.list(screen);
            int chapterRows = list.getCount();
            // The items are cursor rows; getItemAtPosition moves the shared cursor to the
            // requested row.
            Cursor first = (Cursor) list.getItemAtPosition(0);
            assertTrue(chapters.add(first.getString(first.getColumnIndex("eng_text_lite"))));

            Spinner spinner = (Spinner) screen.findViewById(R.id.toolbar_spinner);
            Set<String> subsections = new HashSet<>();
            int subsectionRows = 0;
            // Spinner entry 0 is the whole chapter, so the categories start at 1.
            for (int category = 1; category < spinner.getCount(); category++) {
                spinner.setSelection(category);
                // Lets the search task's result reach the list.
                Screens.idle();
                assertTrue(list.getCount() > 0);
                for (int row = 0; row < list.getCount(); row++) {
                    Cursor cursor = (Cursor) list.getItemAtPosition(row);
                    subsections.add(cursor.getString(cursor.getColumnIndex("subsection_lite")));
                }
                subsectionRows += list.getCount();
                // After category n exactly n distinct subsections have been seen; for example,
                // after category 2 there are two, so each category brings one new subsection.
                assertEquals(category, subsections.size());
            }
            // With no subsection repeated, equal totals mean every phrase of the chapter falls
            // into exactly one category.
            assertEquals(chapterRows, subsectionRows);
        }
    }

    @Test
    public void tappingARowSpeaksItsEnglishInUkEnglishAtTheSavedSpeed() {
        // The main screen is opened only to reach the settings file; commit writes the value
        // before the next screen reads it.
        Screens.settings(Screens.open(MainActivity.class)).edit().putInt("speedLite", 2).commit();
        ListView list = Screens.list(Screens.open(SpeakingActivity.class));
        // readyEngine runs onInit so that the language and rate are set before the tap.
        TextToSpeech tts = Screens.readyEngine();
        View row = Screens.row(list, 0);
        row.findViewById(R.id.linearLayoutSpeak).performClick();

        String english = ((TextView) row.findViewById(R.id.textViewEng)).getText().toString();
        assertEquals("Could you help me, please?", english);
        assertEquals("Не могли бы вы мне помочь?", ((TextView) row.findViewById(R.id.textViewRus)).getText());
        assertEquals("kʊd juː help miː pliːz", ((TextView) row.findViewById(R.id.textViewTrans)).getText());
        assertEquals("куд ю хэлп ми плиз", ((TextView) row.findViewById(R.id.textViewRusTrans)).getText());
        assertEquals(english, shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());
        // Saved speed 2 gives a rate of 200, that is 2.0 in hundredths.
        assertEquals(200, Screens.speechRate(tts));
    }

    @Test
    public void aStoredZeroSpeedIsHalfSpeedOnTheAcquaintanceScreen() {
        Screens.settings(Screens.open(MainActivity.class)).edit().putInt("speedLite", 0).commit();
        Screens.open(ZnakomstvaActivity.class);
        // Saved speed 0 gives a rate of 50, that is half speed.
        assertEquals(50, Screens.speechRate(Screens.readyEngine()));
    }

    @Test
    public void theHotelScreenStillSpeaksAfterAPause() {
        ActivityController<HotelActivity> hotel = Screens.start(HotelActivity.class, new Intent());
        TextToSpeech tts = Screens.readyEngine();
        // Takes the screen through a full pause and resume; the engine made at start must not be
        // shut down by it.
        hotel.pause().stop().restart().start().resume();
        Screens.idle();

        ListView list = Screens.list(hotel.get());
        Screens.row(list, 0).findViewById(R.id.linearLayoutSpeak).performClick();
        // The tap uses the same engine as before the pause, and that engine is still open.
        assertFalse(shadowOf(tts).isShutdown());
        assertNotNull(shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void leavingTheRestaurantScreenBeforeItsListLoadsClosesItQuietly() {
        List<Runnable> queries = new ArrayList<>();
        // Holds the tasks' background work in a list instead of running it, so the screen can be
        // destroyed while its query is still pending.
        ShadowPausedAsyncTask.overrideExecutor(queries::add);
        // Nothing has been loaded yet in this process.
        ReflectionHelpers.setStaticField(WordListFragment2.class, "wordCursor", null);
        ActivityController<RestoranActivity> restaurant = Robolectric.buildActivity(RestoranActivity.class).setup();
        ListView list = Screens.list(restaurant.get());
        // Destroys the screen before any queued query has run.
        restaurant.destroy();
        // The queries run after the destroy, and their results then go through the main looper.
        queries.forEach(Runnable::run);
        Screens.idle();
        // The list never got an adapter, and nothing threw: the late result did not reach the dead
        // view.
        assertNull(list.getAdapter());
    }
}
