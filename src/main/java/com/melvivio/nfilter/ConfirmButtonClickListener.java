package com.melvivio.nfilter;

import android.view.View;

public class ConfirmButtonClickListener implements View.OnClickListener {
    public final NFilterKeypadView owner;

    public ConfirmButtonClickListener(NFilterKeypadView keypad) {
        this.owner = keypad;
    }

    @Override
    public final void onClick(View v) {
        NFilterKeypadView.dispatchInput(owner, 7265331176354107495L);
    }
}
