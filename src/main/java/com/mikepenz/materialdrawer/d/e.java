package com.mikepenz.materialdrawer.d;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * This is a simple StateListDrawable with an additional ColorFilter for the activated State
 */
@SuppressLint("InlinedApi")
public class e extends StateListDrawable {

    private int a;

    /**
     * Adds the same drawable under the activated state and under the empty default state.
     */
    public e(Drawable d, int color) {
        super();
        this.a = color;
        //noinspection deprecation
        addState(new int[]{android.R.attr.state_activated}, d);
        // The empty state set matches every state, and StateListDrawable uses the first match, so
        // this entry must stay after the activated one or it would always win.
        addState(new int[]{}, d);
    }

    @Override
    public boolean isStateful() {
        // Always true so that onStateChange is called and the color filter follows activation.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] states) {
        boolean isActivated = false;
        for (int state : states) {
            if (state == android.R.attr.state_activated) {
                isActivated = true;
            }
        }
        if (isActivated) {
            // Tints with color a by MULTIPLY only while activated; any other state clears the
            // filter.
            super.setColorFilter(a, PorterDuff.Mode.MULTIPLY);
        } else {
            super.clearColorFilter();
        }

        return super.onStateChange(states);
    }
}
