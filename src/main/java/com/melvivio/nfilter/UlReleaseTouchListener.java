/*
 * On finger release, removes pending what-0 messages from the owning QualeNiaView's
 * messageHandler. It returns false, leaving the touch to the view's own handling.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class UlReleaseTouchListener implements View.OnTouchListener {
    public final QualeNiaView owner;

    public UlReleaseTouchListener(QualeNiaView outer) {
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
