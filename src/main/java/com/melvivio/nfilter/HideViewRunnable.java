package com.melvivio.nfilter;

import android.view.View;

public class HideViewRunnable implements Runnable {

    public final KeypadController owner;

    /** Creates a task that hides the owner's overlay view. */
    public HideViewRunnable(KeypadController keypadController) {
        this.owner = keypadController;
    }

    @Override
    public final void run() {
        View overlayView = this.owner.config.view;
        overlayView.setVisibility(View.GONE);
    }
}
