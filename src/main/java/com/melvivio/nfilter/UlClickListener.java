/*
 * Passes each click to QualeNiaView.notifyListeners with a fixed code, the same value
 * AdClickListener sends.
 */
package com.melvivio.nfilter;

import android.view.View;

public class UlClickListener implements View.OnClickListener {
    public final QualeNiaView owner;

    public UlClickListener(QualeNiaView outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        QualeNiaView.notifyListeners(owner, 7265331176354107495L);
    }
}
