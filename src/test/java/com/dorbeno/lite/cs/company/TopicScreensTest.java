package com.dorbeno.lite.cs.company;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    private static final int[] CARDS = {R.id.cardTalking, R.id.cardZnakomstva, R.id.cardTravel,
            R.id.cardHotel, R.id.cardRestaurant, R.id.cardRazvlecheniya, R.id.cardShopping,
            R.id.cardExcursion, R.id.cardCommunication, R.id.cardBank, R.id.cardTransport,
            R.id.cardHealth};

    @Test
    public void everyCardOpensItsChapterAndEachCategoryListsItsSubsection() throws Exception {
        MainActivity main = Screens.open(MainActivity.class);
        Set<String> chapters = new HashSet<>();
        for (int card : CARDS) {
            main.findViewById(card).performClick();
            Activity screen = Screens.openStarted(main);
            ListView list = Screens.list(screen);
            int chapterRows = list.getCount();
            Cursor first = (Cursor) list.getItemAtPosition(0);
            assertTrue(chapters.add(first.getString(first.getColumnIndex("eng_text_lite"))));

            Spinner spinner = (Spinner) screen.findViewById(R.id.toolbar_spinner);
            Set<String> subsections = new HashSet<>();
            int subsectionRows = 0;
            for (int category = 1; category < spinner.getCount(); category++) {
                spinner.setSelection(category);
                Screens.idle();
                assertTrue(list.getCount() > 0);
                for (int row = 0; row < list.getCount(); row++) {
                    Cursor cursor = (Cursor) list.getItemAtPosition(row);
                    subsections.add(cursor.getString(cursor.getColumnIndex("subsection_lite")));
                }
                subsectionRows += list.getCount();
                assertEquals(category, subsections.size());
            }
            assertEquals(chapterRows, subsectionRows);
        }
    }
}
