/*
 * Double taps and confirmed single taps on a KeypadView3 both send the same state code, and
 * unusedFlag records which kind of tap it was.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class KeyDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final KeypadView3 owner;

    public KeyDoubleTapListener(KeypadView3 kv) {
        owner = kv;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent ignoredE) {
        KeypadView3.forwardUpdateState(owner, 854218771530054135L);
        owner.unusedFlag = true;
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent ignoredE) {
        // The intermediate events inside a double-tap gesture are not consumed.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent ignoredE) {
        KeypadView3.forwardUpdateState(owner, 854218771530054135L);
        owner.unusedFlag = false;
        // The state is updated, yet the single tap is still reported as unhandled.
        return false;
    }
}
