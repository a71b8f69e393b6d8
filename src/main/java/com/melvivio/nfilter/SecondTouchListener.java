/*
 * On each touch, schedules a HideKeyboardRunnable4 for the touched view ahead of anything already
 * queued on the keypad view's handler.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class SecondTouchListener implements View.OnTouchListener {

    public final KeypadView controller;

    public SecondTouchListener(KeypadView keypadView) {
        controller = keypadView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        controller.handler.postAtFrontOfQueue(new HideKeyboardRunnable4(this, view));
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
