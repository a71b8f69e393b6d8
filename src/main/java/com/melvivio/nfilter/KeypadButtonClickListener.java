/*
 * Makes a button click call KeypadView.fireResult for the keypad this listener was built with.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadButtonClickListener implements View.OnClickListener {

    public final KeypadView keypad;

    public KeypadButtonClickListener(KeypadView owner) {
        keypad = owner;
    }

    /**
     * The clicked view is not used; each click fires the owner keypad's result.
     */
    @Override
    public final void onClick(View v) {
        KeypadView.fireResult(keypad);
    }
}
