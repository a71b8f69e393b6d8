/*
 * Forwards every click on its view to the owning KeypadView3 by passing one fixed state code to
 * forwardUpdateState.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final KeypadView3 owner;

    public ActionClickListener(KeypadView3 outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        KeypadView3.forwardUpdateState(owner, -339311549335331991L);
    }
}
