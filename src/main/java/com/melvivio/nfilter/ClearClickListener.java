/*
 * Forwards a click on the bound view to QualeNiaView.notifyListeners, passing the owning view and
 * a fixed long event code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ClearClickListener implements View.OnClickListener {

    public final QualeNiaView owner;

    public ClearClickListener(QualeNiaView keypadView) {
        this.owner = keypadView;
    }

    @Override
    public final void onClick(View v) {
        QualeNiaView keypadView = this.owner;
        long indices = 660169175562888022L;
        QualeNiaView.notifyListeners(keypadView, indices);
    }
}
