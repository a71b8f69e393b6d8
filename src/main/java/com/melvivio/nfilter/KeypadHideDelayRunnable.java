/*
 * A runnable that hides the soft keyboard for a stored view. It reaches the activity through the
 * FocusTouchListener's owner and casts the returned service to InputMethodManager.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeypadHideDelayRunnable implements Runnable {

    public final View view;
    public final FocusTouchListener owner;

    public KeypadHideDelayRunnable(FocusTouchListener listener, View v) {
        this.owner = listener;
        this.view = v;
    }

    /** Hides the soft keyboard for the stored view. */
    @Override
    public final void run() {
        InputMethodManager imm = (InputMethodManager) this.owner.owner.
                activity.getSystemService(NFilterLayoutManager.decodeString(""));

        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, and the request is tied to the stored
        // view's window token.
        imm.hideSoftInputFromWindow(this.view.getWindowToken(), 2);
    }
}
