/*
 * On click, closes the owner's popups first and then passes the clicked view to
 * KeypadView2.appendKey, in that order.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetAndRefreshClickListener implements View.OnClickListener {

    public final KeypadView2 owner;

    public ResetAndRefreshClickListener(KeypadView2 keypadView) {
        this.owner = keypadView;
    }

    @Override
    public final void onClick(View v) {
        KeypadView2 keypadView = this.owner;
        KeypadView2.closePopups(keypadView);
        KeypadView2.appendKey(keypadView, v);
    }
}
