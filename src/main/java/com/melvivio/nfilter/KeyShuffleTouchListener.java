/*
 * On press, highlights a randomly chosen NFilterKeypadView button other than the touched one. On
 * release, it clears that highlight and passes the real touched view and keyOrder to onKeyPressed,
 * so input still comes from the touched key.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public class KeyShuffleTouchListener implements View.OnTouchListener {
    public final int[] keyOrder;
    public final NFilterKeypadView owner;

    public KeyShuffleTouchListener(NFilterKeypadView owner, int[] keyOrder) {
        this.owner = owner;
        this.keyOrder = keyOrder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
    	int action = event.getAction();
        NFilterKeypadView kpv = owner;
        if (action == MotionEvent.ACTION_DOWN) {
            // The view's tag must parse as an int, or Integer.valueOf throws
            // NumberFormatException.
            int tagId = Integer.valueOf(NFilterKeypadView.readTagKey(kpv, v));
            Random random = new Random();
            int randomValue;

            // Press a different, randomly chosen key than the one touched
            do {
                // Values are 0 to 9, so buttons needs at least ten entries. When tagId is in that
                // range, each draw succeeds nine times in ten.
                randomValue = random.nextInt(10);
            }
            while (randomValue == tagId);

            // Kept so the release branch clears the same button that was pressed here.
            owner.selectedIndex = randomValue;
            owner.buttons[randomValue].setPressed(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            owner.buttons[owner.selectedIndex].setPressed(false);
            NFilterKeypadView.onKeyPressed(owner, v, keyOrder);
        }

        // Returning false lets the view's own press and click handling continue.
        return false;
    }
}
