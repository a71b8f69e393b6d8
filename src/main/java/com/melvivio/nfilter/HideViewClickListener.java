/*
 * On click, sets the owner's rootView3 to GONE and then dispatches a fixed state code through
 * KeypadView2.dispatchState.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideViewClickListener implements View.OnClickListener {
    public final KeypadView2 owner;

    public HideViewClickListener(KeypadView2 outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        KeypadView2 o = owner;
        o.rootView3.setVisibility(View.GONE);
        KeypadView2.dispatchState(o, 203009789166367937L);
    }
}
