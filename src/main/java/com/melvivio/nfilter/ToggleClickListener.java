/*
 * Rearranges the controller's keypad on each click by building a digit order and applying it.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {

    public final KeypadController2 owner;

    public ToggleClickListener(KeypadController2 keypadController) {
        owner = keypadController;
    }

    /**
     * A new order is built on every click, so each press can lay out the digits differently.
     */
    @Override
    public final void onClick(View v) {
        KeypadController2.applyShuffle(owner, KeypadController2.createDigitOrder(owner));
    }
}
