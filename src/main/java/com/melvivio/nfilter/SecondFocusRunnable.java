package com.melvivio.nfilter;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Keeps the system keyboard away from the second input field. */
public class SecondFocusRunnable implements Runnable {
    public final KeypadView owner;

    public SecondFocusRunnable(KeypadView keypadView) {
        this.owner = keypadView;
    }

    @Override
    public final void run() {
        InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(owner.secondaryEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
