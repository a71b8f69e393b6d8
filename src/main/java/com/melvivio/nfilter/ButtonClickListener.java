/*
 * Forwards every click to the keypad controller given at construction, passing the same fixed code
 * to its static sendResult method.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final KeypadController2 controller;

    public ButtonClickListener(KeypadController2 keypadController) {
        this.controller = keypadController;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored, so all clicks produce the identical result.
        KeypadController2.sendResult(this.controller, -5743565934200411539L);
    }
}
