/*
 * Forwards a fixed state code to KeypadView3.forwardUpdateState only when config.mode is neither 2
 * nor 1; in those two modes, clicks have no effect.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ModeGuardClickListener implements View.OnClickListener {
    public final KeypadView3 owner;

    public ModeGuardClickListener(KeypadView3 outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        KeypadView3 o = owner;
        int mode = o.config.mode;
        if (mode != 2) {
            if (mode != 1) {
                KeypadView3.forwardUpdateState(o, 854218771530054135L);
            }
        }
    }
}
