/*
 * Navigation drawer click handler that maps each item position to one action: opening an app
 * screen, composing an email, opening the store page or sharing text. Most cases build their
 * intent in the activity's shared pendingIntent field before starting it, so after a click that
 * field holds the last intent built there. Positions 3, 8 and any not listed match no case and do
 * nothing.
 */
package com.dorbeno.lite.cs.company;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {
    final BaseDrawerActivity activity;

    DrawerItemClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id, IDrawerItem drawerItem) {
        // Cases are chosen by position, not by item identity, so inserting or moving a drawer item
        // shifts every later position and sends its clicks to another action.
        switch (position) {
            case 0:
                activity.pendingIntent = new Intent(activity, MainActivity.class);
                // REORDER_TO_FRONT brings an existing instance of that screen in the task to the
                // front instead of stacking a new copy; cases 1, 2, 4 and 9 use the same flag for
                // their screens.
                activity.pendingIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(activity.pendingIntent);
                break;

            case 1:
                activity.pendingIntent = new Intent(activity, SearchWordsActivity.class);
                activity.pendingIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(activity.pendingIntent);
                break;

            case 2:
                activity.pendingIntent = new Intent(activity, FavoriteActivity.class);
                activity.pendingIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(activity.pendingIntent);
                break;

            case 4:
                activity.pendingIntent = new Intent(activity, SettingsActivity.class);
                activity.pendingIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(activity.pendingIntent);
                break;

            case 5:
                try {
                    // ACTION_SENDTO with a mailto URI narrows the choice to email apps; the
                    // address comes from a string resource and the subject is the app name.
                    activity.pendingIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", activity.getString(R.string.email_address), null));
                    activity.pendingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    // createChooser wraps the intent so the user picks the mail client each time,
                    // with the resource title shown on the picker.
                    activity.startActivity(Intent.createChooser(activity.pendingIntent,
                            activity.getString(R.string.email_intent_title)));
                } catch (NoSuchMethodError e) {
                    //ignore;
                }
                break;

            case 6:
                // Opens the store page for this package id; nothing happens without a store app.
                // This case leaves pendingIntent holding the previous item's intent.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.dorbeno.lite.cs.company")));
                } catch (NoSuchMethodError | ActivityNotFoundException e) {
                    //ignore;
                }
                break;

            case 7:
                try {
                    // ACTION_SEND with type text/plain offers every app that accepts plain text;
                    // EXTRA_TEXT carries the share message and EXTRA_SUBJECT the app name for apps
                    // that show a subject.
                    activity.pendingIntent = new Intent(Intent.ACTION_SEND);
                    activity.pendingIntent.setType("text/plain");
                    activity.pendingIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.text_share));
                    activity.pendingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    activity.startActivity(Intent.createChooser(activity.pendingIntent, activity.getString(R.string.share_text_from)));
                } catch (NoSuchMethodError e) {
                    //ignore;
                }
                break;

            case 9:
                activity.pendingIntent = new Intent(activity, AboutUsActivity.class);
                activity.pendingIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(activity.pendingIntent);
                break;
        }
    }
}
