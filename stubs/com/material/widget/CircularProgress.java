// Stand-in for the material CircularProgress view: the platform's indeterminate progress view.
package com.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgress extends ProgressBar {
    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
