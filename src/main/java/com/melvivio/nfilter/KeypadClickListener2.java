/*
 * Each click sends KeypadView3.notifyListenersStatic the same code that
 * KeyboardControllerClickListener dispatches, for the owner.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadClickListener2 implements View.OnClickListener {
    public final KeypadView3 owner;

    public KeypadClickListener2(KeypadView3 kv) {
        owner = kv;
    }

    @Override
    public final void onClick(View v) {
        KeypadView3.notifyListenersStatic(owner, 660169175562888022L);
    }
}
