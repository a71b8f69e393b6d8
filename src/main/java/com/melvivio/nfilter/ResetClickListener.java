/*
 * On click, closes the owning KeypadView2's popups first, then dispatches a fixed state code
 * through KeypadView2.dispatchState.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final KeypadView2 owner;

    public ResetClickListener(KeypadView2 outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        KeypadView2 o = owner;
        KeypadView2.closePopups(o);
        KeypadView2.dispatchState(o, -5743565934200411539L);
    }
}
