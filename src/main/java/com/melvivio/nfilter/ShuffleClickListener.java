/*
 * Each click passes the clicked view and the keyOrder array from construction to
 * NFilterKeypadView.onKeyPressed; the stored array is the caller's own, not a copy.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ShuffleClickListener implements View.OnClickListener {
    public final int[] keyOrder;
    public final NFilterKeypadView owner;

    public ShuffleClickListener(NFilterKeypadView owner, int[] keyOrder) {
        this.owner = owner;
        this.keyOrder = keyOrder;
    }

    @Override
    public final void onClick(View view) {
        NFilterKeypadView.onKeyPressed(owner, view, keyOrder);
    }
}
