/*
 * Gesture listener that checks flings for two diagonal directions, toward the upper left and
 * toward the lower right, on behalf of a GestureTouchListener2 owner. The placeholder passed to
 * the constructor is not kept.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final GestureTouchListener2 owner;

    public SwipeGestureListener(GestureTouchListener2 listener, NFilterPlaceholder placeholder)
    {
        super();
        owner = listener;
    }

    @Override
    public final boolean onDown(MotionEvent event)
    {
        return super.onDown(event);
    }

    @Override
    public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY)
    {
        try
        {
            float diffY = endEvent.getY() - startEvent.getY();
            float diffX = endEvent.getX() - startEvent.getX();

            // Screen y grows downward, so negative differences on both axes mean up and to the
            // left. Both axes must move more than 100 pixels and both velocities must exceed 100.
            // For example, a fling from (300, 400) to (150, 250) gives -150 on each axis.
            if (diffX < 0.0F && diffY < 0.0F && Math.abs(diffX) > 100.0F && Math.abs(diffY) > 100.0F
                    && Math.abs(velocityX) > 100.0F && Math.abs(velocityY) > 100.0F) {
                owner.getClass();
            }
            if (diffX > 0.0F && diffY > 0.0F && Math.abs(diffX) > 100.0F && Math.abs(diffY) > 100.0F
                    && Math.abs(velocityX) > 100.0F && Math.abs(velocityY) > 100.0F) {
                owner.getClass();
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        // Returning false marks the fling as not consumed, including after an exception.
        return false;
    }
}
