// Stand-in for the material design Switch: the platform Switch, telling its listener of each
// toggle by the user.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

public class Switch extends android.widget.Switch {
    private OnCheckListener listener;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isChecked();
    }

    public void setOncheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        super.toggle();
        if (listener != null) {
            listener.onCheck(isChecked());
        }
    }

    public interface OnCheckListener {
        void onCheck(boolean check);
    }
}
