/*
 * On every click, passes a fixed code to KeypadController2.sendResult for the controller given at
 * construction.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ForwardClickListener implements View.OnClickListener {
    public final KeypadController2 owner;

    public ForwardClickListener(KeypadController2 controller) {
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        KeypadController2.sendResult(owner, 660169175562888022L);
    }
}
