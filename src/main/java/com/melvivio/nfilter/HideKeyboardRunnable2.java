/*
 * Hides the soft keyboard attached to the layout manager's secondInput field.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class HideKeyboardRunnable2 implements Runnable {

    public final NFilterLayoutManager owner;

    public HideKeyboardRunnable2(NFilterLayoutManager manager) {
        owner = manager;
    }

    /**
     * Takes the window token from owner.secondInput, so that field must already be set when this
     * runs.
     */
    @Override
    public final void run() {
        ((InputMethodManager)owner.activity.getSystemService(CryptoHelper.decryptString(""))).hideSoftInputFromWindow(owner.secondInput.getWindowToken(), 2);
    }
}
