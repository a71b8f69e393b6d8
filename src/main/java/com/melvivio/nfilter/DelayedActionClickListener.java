/*
 * On each click, asks the owning KeypadController2 for a new digit order, applies it with
 * applyShuffle, and then calls sendResult with 1000L.
 */
package com.melvivio.nfilter;

import android.view.View;

public class DelayedActionClickListener implements View.OnClickListener {
    public final KeypadController2 owner;

    public DelayedActionClickListener(KeypadController2 outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        KeypadController2 c = owner;
        KeypadController2.applyShuffle(c, KeypadController2.createDigitOrder(c));
        // This runs only after the new order has been applied.
        KeypadController2.sendResult(c, 1000L);
    }
}
