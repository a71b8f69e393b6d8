/*
 * Any click on the bound view calls the owning CompactKeypad's onPause directly.
 */
package com.melvivio.nfilter;

import android.view.View;

public class RefreshClickListener2 implements View.OnClickListener {

    public final CompactKeypad owner;

    public RefreshClickListener2(CompactKeypad keypad) {
        this.owner = keypad;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onPause();
    }
}
