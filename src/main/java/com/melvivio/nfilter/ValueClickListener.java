/*
 * Lays out the compact keypad's buttons again, with the digits from shuffleDigitsStatic, on each
 * click.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ValueClickListener implements View.OnClickListener {

    public final CompactKeypad owner;

    public ValueClickListener(CompactKeypad keypad) {
        owner = keypad;
    }

    /**
     * The clicked view is ignored; each click rebuilds the whole button layout.
     */
    @Override
    public final void onClick(View view) {
        CompactKeypad.layoutButtonsStatic(owner, CompactKeypad.shuffleDigitsStatic(owner));
    }
}
