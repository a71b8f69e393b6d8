package com.melvivio.nfilter;

import android.view.View;

public class KeyClickListener3 implements View.OnClickListener {
    public final KeypadView2 owner;

    public KeyClickListener3(KeypadView2 keypad) {
        this.owner = keypad;
    }

    @Override
    public final void onClick(View view) {
        KeypadView2.appendKey(owner, view);
    }
}
