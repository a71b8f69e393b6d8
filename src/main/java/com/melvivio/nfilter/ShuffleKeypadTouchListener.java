/*
 * Touch listener for KeypadController2 that shows a different button as pressed than the one
 * touched. On ACTION_DOWN it finds the touched value's position in selectedIndexes and draws
 * another position from 0 to 9. It then marks the button number found there as pressed and records
 * it in selectedIndex. ACTION_UP clears that button and hands the touched view to onButtonClicked,
 * so DOWN must come first.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public class ShuffleKeypadTouchListener implements View.OnTouchListener {

    public final int[] values;
    public final int[] keys;
    public final KeypadController2 owner;

    /**
     * The second argument is stored as values and the third as keys, and onButtonClicked receives
     * them in that order.
     */
    public ShuffleKeypadTouchListener(KeypadController2 controller, int[] ks, int[] vals) {
        this.owner = controller;
        this.values = ks;
        this.keys = vals;
    }

    /** Presses a randomly chosen other button on ACTION_DOWN and delegates to {@code handleRelease} on ACTION_UP. */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeypadController2 controller = this.owner;
            int[] digits = controller.selectedIndexes;
            Integer currentValue = Integer.valueOf(KeypadController2.buttonValueOf(controller, v));

            AppIntegrityChecker.decode("");

            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(currentValue);

            int currentIndex = 0;

            while (true) {
                // The search ends at -1 when the value is absent, and then any position 0..9 can
                // be drawn.
                if (currentIndex >= controller.selectedIndexes.length) {
                    currentIndex = -1;
                    break;
                }

                if (currentValue == controller.selectedIndexes[currentIndex]) {
                    break;
                }

                ++currentIndex;
            }

            AppIntegrityChecker.decode("");

            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(currentIndex);

            Random random = new Random();

            int randomIndex;

            do {
                // Retries until the draw differs from currentIndex. Example: for selectedIndexes
                // starting {5,0,3}, value 3 gives currentIndex 2, and a draw of 0 selects button
                // 5. selectedIndexes needs at least ten entries.
                randomIndex = random.nextInt(10);
            } while (randomIndex == currentIndex);

            controller.selectedIndex = digits[randomIndex];
            View pressedButton = controller.buttons[controller.selectedIndex];

            pressedButton.setPressed(true);
            return false;
        } else {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                KeypadController2 controller = this.owner;
                View buttonView = controller.buttons[controller.selectedIndex];

                buttonView.setPressed(false);
                KeypadController2.onButtonClicked(controller, v, values, this.keys);
            }

            return false;
        }
    }
}
