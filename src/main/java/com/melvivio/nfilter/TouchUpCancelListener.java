package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchUpCancelListener implements View.OnTouchListener {

    public final KeypadView2 owner;

    /**
     * Creates a listener that removes pending handler messages on touch-up.
     *
     * @param keypadView the owning keypad view
     */
    public TouchUpCancelListener(KeypadView2 keypadView) {
        this.owner = keypadView;
    }

    /**
     * On ACTION_UP, removes pending messages with code 0 from the owner's handler.
     *
     * @param v     the view that received the touch event
     * @param event the motion event
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.owner.messageHandler.removeMessages(0);
        }

        return false;
    }
}
