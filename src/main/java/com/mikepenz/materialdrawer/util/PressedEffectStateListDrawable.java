/*
 * A StateListDrawable that shows the same drawable in every state and marks activation only with a
 * color filter. The constructor registers the drawable for the activated and default states,
 * isStateful makes the framework deliver state changes, and onStateChange applies selectionColor
 * with MULTIPLY while activated and removes it otherwise, then lets the parent choose its entry.
 */
package com.mikepenz.materialdrawer.util;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * This is a simple StateListDrawable with an additional ColorFilter for the activated State
 */
@SuppressLint("InlinedApi")
public class PressedEffectStateListDrawable extends StateListDrawable {

    /**
     * Fixed in the constructor; with MULTIPLY, a white color leaves the drawable unchanged.
     */
    private int selectionColor;

    /**
     * Adds the same drawable under the activated state and under the empty default state.
     */
    public PressedEffectStateListDrawable(Drawable drawable, int selectionColor) {
        super();
        this.selectionColor = selectionColor;
        //noinspection deprecation
        addState(new int[]{android.R.attr.state_activated}, drawable);
        // The empty state set matches every state, and StateListDrawable uses the first match, so
        // this entry must stay after the activated one or it would always win.
        addState(new int[]{}, drawable);
    }

    @Override
    public boolean isStateful() {
        // Always true so that onStateChange is called and the color filter follows activation.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] states) {
        boolean isActivated = false;
        // Checks the whole array without stopping early; the flag is set if state_activated
        // appears anywhere in it.
        for (int state : states) {
            if (state == android.R.attr.state_activated) {
                isActivated = true;
            }
        }
        if (isActivated) {
            // Tints with selectionColor by MULTIPLY only while activated; any other state clears
            // the filter.
            super.setColorFilter(selectionColor, PorterDuff.Mode.MULTIPLY);
        } else {
            super.clearColorFilter();
        }

        // Returns the parent's result, which tells whether the entry changed; both entries hold
        // the same drawable, so that switch changes nothing that can be seen.
        return super.onStateChange(states);
    }
}
