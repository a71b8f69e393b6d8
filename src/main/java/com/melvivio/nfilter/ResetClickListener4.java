/*
 * On click, closes the owning KeypadView2's popups first and then calls its onPause.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener4 implements View.OnClickListener {
    public final KeypadView2 owner;

    public ResetClickListener4(KeypadView2 kv) {
        owner = kv;
    }

    @Override
    public final void onClick(View view) {
        KeypadView2 kv = owner;
        KeypadView2.closePopups(kv);
        kv.onPause();
    }
}
