/*
 * When a finger lifts, clears any pending what-0 messages on the owning KeypadView's
 * messageHandler.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class HandlerResetTouchListener implements View.OnTouchListener {
    public final KeypadView owner;

    public HandlerResetTouchListener(KeypadView kv) {
        owner = kv;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
    	int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            owner.messageHandler.removeMessages(0);
        }

        // Returning false leaves the event for the view's other handlers, such as click listeners.
        return false;
    }
}
