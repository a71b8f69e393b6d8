package com.melvivio.nfilter;

import android.view.View;

public class ContainerClickListener implements View.OnClickListener {
    public final KeypadController2 owner;

    public ContainerClickListener(KeypadController2 controller) {
        this.owner = controller;
    }

    @Override
    public final void onClick(View v) {
        owner.keypadContainer.setVisibility(View.GONE);
        KeypadController2.sendResult(owner, 203009789166367937L);
    }
}
