/*
 * Hides a keypad container on click and then tells the keypad's listeners through a fixed event
 * code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideViewClickListener2 implements View.OnClickListener {

    public final KeypadView3 owner;

    public HideViewClickListener2(KeypadView3 keypadView) {
        owner = keypadView;
    }

    /**
     * The container is set to GONE before the listeners are notified.
     */
    @Override
    public final void onClick(View v) {
        owner.container.setVisibility(View.GONE);
        KeypadView3.notifyListenersStatic(owner, 203009789166367937L);
    }
}
