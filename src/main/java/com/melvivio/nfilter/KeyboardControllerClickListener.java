/*
 * Each click sends one fixed state code to the owning KeypadView2 through its static
 * dispatchState.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeyboardControllerClickListener implements View.OnClickListener {
    public final KeypadView2 owner;

    public KeyboardControllerClickListener(KeypadView2 kc) {
        owner = kc;
    }

    @Override
    public final void onClick(View view) {
        KeypadView2.dispatchState(owner, 660169175562888022L);
    }
}
