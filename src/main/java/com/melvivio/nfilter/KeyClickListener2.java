/*
 * On click, sends one fixed state code to the owning KeypadView3 through forwardUpdateState,
 * depending on its current state and config mode.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeyClickListener2 implements View.OnClickListener {
    public final KeypadView3 owner;

    public KeyClickListener2(KeypadView3 kv) {
        owner = kv;
    }

    @Override
    public final void onClick(View view) {
        long owner_state = owner.state;
        // The update runs when the state is this first code. Otherwise it needs both mode other
        // than 2 and a state other than the second code, so in mode 2 any other state leaves it
        // unchanged.
        if (owner_state == -7938207085153043026L) {
            KeypadView3.forwardUpdateState(owner, -8357371130264045198L);
        } else if (!(owner.config.mode == 2) && !(owner_state == -4249568308525616876L)) {
            KeypadView3.forwardUpdateState(owner, -8357371130264045198L);
        }
    }
}
