/*
 * On every touch event, queues a KeypadHideRunnable for the touched view at the front of the
 * layout manager's handler queue.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class KeypadTouchListener2 implements View.OnTouchListener {

    public final NFilterLayoutManager owner;

    public KeypadTouchListener2(NFilterLayoutManager manager) {
        this.owner = manager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.owner.handler.postAtFrontOfQueue(new KeypadHideRunnable(this, v));
        // Returning false leaves the event to the view's normal handling.
        return false;
    }
}
