/*
 * Test helpers that start activities through Robolectric and settle the main looper so that load
 * results are delivered. Other helpers find the list, the drawer and the toolbar's navigation
 * button, read the settings file, fire the engine's init callback and read the speech rate the
 * engine holds. start must run before the view helpers, because they only look up views of an
 * activity that has already been set up.
 */
package com.dorbeno.lite.cs.company;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: opens screens as the host does and lets their load tasks finish. */
class Screens {

    /**
     * Opens the screen with an empty intent.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // The load tasks run their queries at once; their results still go through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Delivers the load results that the tasks posted, so lists are filled by the time start
        // returns.
        idle();
        return controller;
    }

    /** Opens the activity that the given one started last. */
    static Activity openStarted(Activity from) throws ClassNotFoundException {
        // Takes the most recent started intent and passes it on, so its extras reach the new
        // screen; an intent without a component, such as a chooser, can't be opened this way.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static void idle() {
        // Runs everything queued on the main looper, including posted task results and fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.listViewWord);
    }

    /** The row view that the list's adapter makes for a position. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the toolbar's navigation button. */
    static void tapNavigation(Activity activity) {
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton directly under the toolbar, which is where its navigation
        // button sits.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** The drawer's list, which the drawer puts last over the content. */
    static ListView drawer(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Assumes nothing is added to the content frame after the drawer list.
        return (ListView) content.getChildAt(content.getChildCount() - 1);
    }

    static SharedPreferences settings(Activity activity) {
        // Uses the same file name as the app's settings; mode 0 is MODE_PRIVATE.
        return activity.getSharedPreferences("DorbeNoLiteSettings", 0);
    }

    /** The engine made last, once the host has told it that it is ready. */
    static TextToSpeech readyEngine() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Calls onInit with SUCCESS by hand so that the screen's init listener runs, setting the
        // language and rate.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    /** The rate, in hundredths, that the engine will speak at. */
    static int speechRate(TextToSpeech tts) {
        // Reads TextToSpeech's private mParams bundle; setSpeechRate stores the rate times 100
        // under "rate", so 0.5 is kept as 50, and -1 means no rate was set.
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        return params.getInt("rate", -1);
    }
}
