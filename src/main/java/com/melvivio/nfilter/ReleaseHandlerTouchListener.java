/*
 * When a finger lifts, clears the pending what-0 messages on the owning KeypadController2's
 * messageHandler, the same as HandlerResetTouchListener does for KeypadView.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class ReleaseHandlerTouchListener implements View.OnTouchListener {
    public final KeypadController2 owner;

    public ReleaseHandlerTouchListener(KeypadController2 controller) {
        owner = controller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
    	int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            owner.messageHandler.removeMessages(0);
        }

        // Not consuming the event keeps the view's click handling working.
        return false;
    }
}
