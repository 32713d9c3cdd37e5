/*
 * Robolectric tests of the main screen and its drawer, built on the Screens helpers. They check
 * which topic cards are visible or hidden, the buy text and the toolbar title, and that the drawer
 * opens from the toolbar. Each drawer item must start its screen or intent, with share and mail
 * wrapped in a chooser. The tests also cover the about screen, back handling with an open drawer,
 * the buy card's store page, and both buttons of the exit dialog.
 */
package com.dorbeno.lite.cs.company;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Cards that must be GONE on the main screen; only their visibility is checked.
     */
    private static final int[] LOCKED = {R.id.cardSport, R.id.cardBeauty, R.id.cardProishestviya,
            R.id.cardWinter, R.id.cardCrossPoint, R.id.cardWork, R.id.cardAddedWords,
            R.id.cardToasting, R.id.cardFeatures};

    @Test
    public void startShowsTheOpenCardsTheBuyTextAndTheToolbarWithTheDrawer() {
        MainActivity main = Screens.open(MainActivity.class);
        // TopicScreensTest.CARDS lists the topic cards that must be visible.
        for (int card : TopicScreensTest.CARDS) {
            assertTrue(main.findViewById(card).isShown());
        }
        assertTrue(main.findViewById(R.id.cardBuyApp).isShown());
        for (int card : LOCKED) {
            assertEquals(View.GONE, main.findViewById(card).getVisibility());
        }
        String buyText = ((TextView) main.findViewById(R.id.textViewBuyText)).getText().toString();
        // Only the beginning is compared, so the buy text may continue after the string.
        assertTrue(buyText.startsWith(main.getString(R.string.main_screen_text_buying)));
        assertEquals(main.getString(R.string.app_name),
                ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        // An ad container with no child views means no ad view has been added during the test.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adsDisplay)).getChildCount());

        ListView drawer = Screens.drawer(main);
        assertFalse(drawer.isShown());
        Screens.tapNavigation(main);
        assertTrue(drawer.isShown());
    }

    @Test
    public void drawerItemsStartTheirScreensAndActions() {
        MainActivity main = Screens.open(MainActivity.class);
        // One entry per drawer item, in order: a short activity class name, an intent action, or
        // null for an item that starts nothing.
        String[] screens = {"MainActivity", "SearchWordsActivity", "FavoriteActivity", null,
                "SettingsActivity", Intent.ACTION_SENDTO, Intent.ACTION_VIEW, Intent.ACTION_SEND, null,
                "AboutUsActivity"};
        ListView drawer = Screens.drawer(main);
        // The drawer has one row more than the array; the loop adds getHeaderViewsCount to each
        // position, so that extra row is expected to be the header.
        assertEquals(screens.length + 1, drawer.getCount());
        for (int item = 0; item < screens.length; item++) {
            // Opens the drawer again before each tap, because an item that starts something closes
            // it.
            Screens.tapNavigation(main);
            int position = item + drawer.getHeaderViewsCount();
            View row = drawer.getAdapter().getView(position, null, drawer);
            drawer.performItemClick(row, position, position);
            // getNextStartedActivity removes the intent it returns, so each item sees only its own
            // intent, or null.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (screens[item] == null) {
                assertNull(started);
                continue;
            }
            // Only checked for items that start something, because those close the drawer.
            assertFalse(drawer.isShown());
            // Items that go through a chooser are compared by the intent wrapped in EXTRA_INTENT.
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                started = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            if (started.getComponent() != null) {
                // getShortClassName gives a leading dot for a class in the app package, so
                // substring(1) turns ".MainActivity" into "MainActivity".
                assertEquals(screens[item], started.getComponent().getShortClassName().substring(1));
            } else {
                // Without a component the action is compared, for example ACTION_SENDTO for the
                // mail item.
                assertEquals(screens[item], started.getAction());
            }
        }
    }

    @Test
    public void supportRateAndShareCarryTheirAddressesAndText() {
        MainActivity main = Screens.open(MainActivity.class);
        ListView drawer = Screens.drawer(main);
        // Positions 6 to 8 are the mail, rate and share items: array entries 5 to 7 shifted by the
        // one header row.
        for (int position = 6; position <= 8; position++) {
            drawer.performItemClick(null, position, position);
        }
        // getNextStartedActivity returns the most recent intent first, so the three are read back
        // in reverse: share, rate, then mail.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.text_share), share.getStringExtra(Intent.EXTRA_TEXT));
        // The rate item opens the store page of this lite app's own package.
        assertEquals("market://details?id=com.dorbeno.lite.cs.company",
                shadowOf(main).getNextStartedActivity().getDataString());
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getScheme());
        // The mailto URI carries only the support address as its scheme-specific part.
        assertEquals(main.getString(R.string.email_address), mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void rateWithoutAStoreAppLeavesTheScreenOpen() {
        MainActivity main = Screens.open(MainActivity.class);
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // as on a device without a store app.
        shadowOf(main.getApplication()).checkActivities(true);
        // Position 7 is the rate item; the screen must survive the failed start.
        Screens.drawer(main).performItemClick(null, 7, 7);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aboutShowsWhatTheAppDoesAndTheSupportAddress() {
        AboutUsActivity about = Screens.open(AboutUsActivity.class);
        // The about text is taken as the first child of the activity's content container.
        TextView text = (TextView) ((ViewGroup) about.findViewById(R.id.content)).getChildAt(0);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().contains(about.getString(R.string.email_address)));
    }

    @Test
    public void backArrowClosesTheDrawerFirstThenGoesBack() {
        SpeakingActivity inner = Screens.open(SpeakingActivity.class);
        // On an inner screen the navigation button is a back arrow that finishes the activity.
        Screens.tapNavigation(inner);
        assertTrue(inner.isFinishing());

        MainActivity main = Screens.open(MainActivity.class);
        Screens.tapNavigation(main);
        // The first back press only closes the drawer that tapNavigation opened.
        main.onBackPressed();
        assertFalse(Screens.drawer(main).isShown());
        assertFalse(main.isFinishing());
        // With the drawer closed, the next back press finishes the main screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void buyCardOpensTheFullVersionsStorePage() {
        MainActivity main = Screens.open(MainActivity.class);
        main.findViewById(R.id.cardBuyApp).performClick();
        // Unlike the rate item, which targets the lite package, the buy card targets another
        // package.
        assertEquals("market://details?id=com.dorbeno.cs.company.android",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitDialogNoDismissesAndYesClosesTheActivity() {
        MainActivity main = Screens.open(MainActivity.class);
        new ExitDialogFragment().show(main.getFragmentManager(), "exit");
        // show commits a fragment transaction, which only runs once the main looper is idled.
        Screens.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only dismisses: the dialog is gone and the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A new fragment is shown, because the first one was dismissed.
        new ExitDialogFragment().show(main.getFragmentManager(), "exit");
        Screens.idle();
        // The positive button finishes the host activity through ConfirmExitListener.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(main.isFinishing());
    }
}
