/*
 * On every touch, posts a HideKeyboardForViewRunnable for the touched view at the front of the
 * layout manager's handler queue. It returns false so the touch still reaches the view.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class PostTouchListener implements View.OnTouchListener {
    public final NFilterLayoutManager owner;

    public PostTouchListener(NFilterLayoutManager outer) {
        owner = outer;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        NFilterLayoutManager m = owner;
        m.handler.postAtFrontOfQueue(new HideKeyboardForViewRunnable(this, v));
        return false;
    }
}
