/*
 * On click, closes the keypad's popups, redraws it and dispatches state 1000, in that order.
 */
package com.melvivio.nfilter;

import android.view.View;

public class StartActionClickListener implements View.OnClickListener {

    public final KeypadView2 owner;

    public StartActionClickListener(KeypadView2 view) {
        owner = view;
    }

    @Override
    public final void onClick(View v) {
        KeypadView2.closePopups(owner);
        KeypadView2.redraw(owner);
        KeypadView2.dispatchState(owner, 1000L);
    }
}
