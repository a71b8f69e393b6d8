package com.melvivio.nfilter;

import android.view.View;

public class DelayedActionClickListener implements View.OnClickListener {
    public final KeypadController2 owner;

    public DelayedActionClickListener(KeypadController2 outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        KeypadController2 c = owner;
        KeypadController2.notifyListeners(c, KeypadController2.readDigits(c));
        KeypadController2.scheduleNotify(c, 1000L);
    }
}
