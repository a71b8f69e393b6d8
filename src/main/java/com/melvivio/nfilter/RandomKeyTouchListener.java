/*
 * Touch listener for a KeypadView. On press, it lights up a random key other than the touched one.
 * On release, it clears that highlight and passes the touched view and the key array to
 * KeypadView.handleTouch. The owner's selectedIndex carries the lit key from press to release.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public class RandomKeyTouchListener implements View.OnTouchListener {
    public final KeypadView owner;
    public final int[] keys;

    public RandomKeyTouchListener(KeypadView outer, int[] keys) {
        owner = outer;
        this.keys = keys;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        int action = e.getAction();
        KeypadView o = owner;

        if (action != MotionEvent.ACTION_DOWN) {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                int pressedIndex = o.selectedIndex;
                View btn = o.buttons[pressedIndex];
                btn.setPressed(false);
                int[] keys = this.keys;
                KeypadView.handleTouch(o, v, keys);
            }
        } else {
            // Each key view's tag must be an Integer position; a missing tag fails the unboxing
            // here.
            int tag = (Integer) v.getTag();

            // highlight a random other key so the touched key is not revealed
            Random rnd = new Random();
            for (;;) {
                // Draws are in 0 to 9, so buttons needs at least 10 entries. The loop redraws
                // until a value differs from the tag; for example, with tag 3, draws of 3 then 7
                // light key 7.
                int next = rnd.nextInt(10);
                if (next != tag) {
                    o.selectedIndex = next;
                    View btn = o.buttons[next];
                    btn.setPressed(true);
                    break;
                }
            }
        }
        // Returning false lets the view's own press and click handling still run.
        return false;
    }
}
