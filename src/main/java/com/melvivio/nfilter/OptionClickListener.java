/*
 * Makes a click send a fixed event code to the QualeNiaView's listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

public class OptionClickListener implements View.OnClickListener {

    public final QualeNiaView owner;

    public OptionClickListener(QualeNiaView view) {
        owner = view;
    }

    @Override
    public final void onClick(View v) {
        QualeNiaView.notifyListeners(owner, -5743565934200411539L);
    }
}
