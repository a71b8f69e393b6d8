/*
 * Hides the soft keyboard whenever the owner input view is touched.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class PostTouchListener2 implements View.OnTouchListener {

    public final SecureInputView owner;

    public PostTouchListener2(SecureInputView input) {
        owner = input;
    }

    /**
     * The hide task goes to the front of the handler's queue, ahead of pending work. Returning
     * false lets the view still handle the touch normally.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        owner.handler.postAtFrontOfQueue(new HideKeyboardRunnable(this, v));
        return false;
    }
}
