// Stand-in for the material design Slider: the platform SeekBar, its range set in the layout.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class Slider extends SeekBar {
    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getValue() {
        return getProgress();
    }

    public void setValue(int value) {
        setProgress(value);
    }
}
