package com.melvivio.nfilter;

import android.view.View;

public class StartActionClickListener implements View.OnClickListener {

    public final KeypadView2 owner;

    public StartActionClickListener(KeypadView2 view) {
        owner = view;
    }

    @Override
    public final void onClick(View v) {
        KeypadView2.dismissTooltip(owner);
        KeypadView2.reloadLayout(owner);
        KeypadView2.dispatchEvent(owner, 1000L);
    }
}
