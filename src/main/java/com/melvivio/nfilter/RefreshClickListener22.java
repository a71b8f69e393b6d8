package com.melvivio.nfilter;

import android.view.View;

public class RefreshClickListener22 implements View.OnClickListener {

    public final NFilterKeypadView owner;

    /**
     * Creates a listener that reloads the digit buttons of the keypad view.
     *
     * @param keypadView the owning keypad view
     */
    public RefreshClickListener22(NFilterKeypadView keypadView) {
        this.owner = keypadView;
    }

    /**
     * Reads a new digit layout, renders the buttons with it
     * and forwards a notification to the keypad view.
     *
     * @param v the clicked view
     */
    @Override
    public final void onClick(View v) {
        NFilterKeypadView keypadView = this.owner;
        NFilterKeypadView.redrawButtons(keypadView, NFilterKeypadView.nextDigitOrder(keypadView));
        NFilterKeypadView.dispatchInput(keypadView, 1000L);
    }
}
