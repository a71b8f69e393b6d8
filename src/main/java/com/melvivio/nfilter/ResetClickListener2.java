/*
 * Makes a click dispatch a fixed state code through KeypadView2.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener2 implements View.OnClickListener {

    public final KeypadView2 owner;

    public ResetClickListener2(KeypadView2 keypadView) {
        owner = keypadView;
    }

    @Override
    public final void onClick(View v) {
        KeypadView2.dispatchState(owner, 7265331176354107495L);
    }
}
