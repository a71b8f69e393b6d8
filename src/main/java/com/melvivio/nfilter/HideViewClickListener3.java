/*
 * On click, hides the owner's keypad layout with View.GONE, so it takes no layout space, then
 * passes a fixed event code to NFilterKeypadView.dispatchInput.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideViewClickListener3 implements View.OnClickListener {

    public final NFilterKeypadView owner;

    public HideViewClickListener3(NFilterKeypadView keypadView) {
        this.owner = keypadView;
    }

    @Override
    public final void onClick(View v) {
        NFilterKeypadView keypadView = this.owner;
        keypadView.keypadLayout.setVisibility(View.GONE);
        NFilterKeypadView.dispatchInput(keypadView, 203009789166367937L);
    }
}
