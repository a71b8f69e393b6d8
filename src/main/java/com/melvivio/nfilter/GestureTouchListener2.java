/*
 * Passes every touch on the attached view to a GestureDetector driven by a SwipeGestureListener,
 * and returns the detector's result as whether the event was consumed.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener2 implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener2() {
        SwipeGestureListener gestureListener = new SwipeGestureListener(this, null);
        detector = new GestureDetector(gestureListener);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return detector.onTouchEvent(motionEvent);
    }
}
