/*
 * On finger release, removes pending what-0 messages from the owner KeypadView3's messageHandler.
 * It returns false so the view still handles the touch.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class ReleaseCancelTouchListener implements View.OnTouchListener {
    public final KeypadView3 owner;

    public ReleaseCancelTouchListener(KeypadView3 outer) {
        owner = outer;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            owner.messageHandler.removeMessages(0);
        }
        return false;
    }
}
