/*
 * Sends each touch to the owner's GestureDetector, unless config.mode is 2 or no detector exists.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class GestureForwardTouchListener implements View.OnTouchListener {
    public final KeypadView3 owner;

    public GestureForwardTouchListener(KeypadView3 outer) {
        owner = outer;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        KeypadView3 o = owner;
        if (o.config.mode != 2) {
            if (o.gestureDetector != null) {
                o.gestureDetector.onTouchEvent(e);
            }
        }
        // Returning true consumes every touch, so the view's own click handling never runs.
        return true;
    }
}
