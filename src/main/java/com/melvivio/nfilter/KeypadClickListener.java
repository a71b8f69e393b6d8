/*
 * On each click, passes the clicked view and two int arrays, chosen at construction, to
 * KeypadController2.onButtonClicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadClickListener implements View.OnClickListener {
    public final KeypadController2 owner;
    /**
     * The arrays are stored by reference, so later changes to them affect later clicks.
     */
    public final int[] keysA;
    public final int[] keysB;

    public KeypadClickListener(KeypadController2 outer, int[] a, int[] b) {
        owner = outer;
        keysA = a;
        keysB = b;
    }

    @Override
    public final void onClick(View v) {
        int[] a = keysA;
        int[] b = keysB;
        KeypadController2.onButtonClicked(owner, v, a, b);
    }
}
