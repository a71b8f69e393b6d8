/*
 * Hides the soft keyboard for one view, reaching the activity through the PostTouchListener's
 * owner chain.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideKeyboardForViewRunnable implements Runnable {

    public final PostTouchListener owner;
    public final View targetView;

    public HideKeyboardForViewRunnable(PostTouchListener touchHandler, View v) {
        owner = touchHandler;
        targetView = v;
    }

    /**
     * Uses the target view's window token; flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a
     * keyboard the user opened on purpose may stay shown.
     */
    @Override
    public final void run() {
        ((InputMethodManager)owner.owner.activity.getSystemService(FlagStorage.decodeXor(""))).hideSoftInputFromWindow(targetView.getWindowToken(), 2);
    }
}
