/*
 * Sends each touch to the owner's GestureDetector, unless config.layoutMode is 2 or no detector
 * exists.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener {
    public final KeypadView2 owner;

    public GestureTouchListener(KeypadView2 outer) {
        owner = outer;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        KeypadView2 o = owner;
        if (o.config.layoutMode != 2) {
            if (o.gestureDetector != null) {
                o.gestureDetector.onTouchEvent(e);
            }
        }
        // Returning true consumes every touch, so the view's own click handling never runs.
        return true;
    }
}
