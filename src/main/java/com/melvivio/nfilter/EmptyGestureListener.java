/*
 * A gesture listener whose callbacks do nothing. Every boolean callback returns false, so none
 * reports the event as consumed, and the void callbacks are empty. The constructor ignores its
 * keypad view argument.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class EmptyGestureListener implements GestureDetector.OnGestureListener {

    /**
     * Creates an empty gesture listener with no-op callbacks.
     *
     * @param keypadView the owning keypad view
     */
    public EmptyGestureListener(KeypadView3 keypadView) {
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning false from onDown leaves the down event unconsumed, so the detector's
        // onTouchEvent reports it as unhandled.
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
