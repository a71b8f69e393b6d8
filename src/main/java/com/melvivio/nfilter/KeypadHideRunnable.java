/*
 * A runnable posted by KeypadTouchListener2 that hides the soft keyboard for the touched view. It
 * gets the service from the layout manager's activity.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeypadHideRunnable implements Runnable {

    public final View view;
    public final KeypadTouchListener2 owner;

    public KeypadHideRunnable(KeypadTouchListener2 listener, View v) {
        this.owner = listener;
        this.view = v;
    }

    @Override
    public final void run() {
        InputMethodManager imm = (InputMethodManager) this.owner.
                owner.activity.getSystemService(NFilterLayoutManager.decodeString(""));

        // 0x2 is HIDE_NOT_ALWAYS, and the view's window token picks the window to hide it from.
        imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0x2);
    }
}
