/*
 * On click, sends a fixed long event code to KeypadView2.dispatchState for the owning view and
 * changes nothing else.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener3 implements View.OnClickListener {

    public final KeypadView2 owner;

    public ResetClickListener3(KeypadView2 keypadView) {
        this.owner = keypadView;
    }

    @Override
    public final void onClick(View v) {
        KeypadView2 keypadView = this.owner;
        long resetEvent = -5743565934200411539L;
        KeypadView2.dispatchState(keypadView, resetEvent);
    }
}
