/*
 * Touch listener that, when a finger lifts (action 1), removes pending what-0 messages from the
 * keypad view's message handler.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchUpListener2 implements View.OnTouchListener {
    public final NFilterKeypadView keypadView;

    public TouchUpListener2(NFilterKeypadView keypadView) {
        this.keypadView = keypadView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Stop pending repeats once the finger is lifted.
        if (event.getAction() == 1) {
            keypadView.messageHandler.removeMessages(0);
        }
        // Returning false leaves the event unconsumed, so other handling of the touch still runs.
        return false;
    }
}
