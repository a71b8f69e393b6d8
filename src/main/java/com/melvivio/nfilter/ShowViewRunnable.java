/*
 * Runnable that sets the owning KeypadView's container to VISIBLE; as a view change, it must run
 * on the UI thread.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ShowViewRunnable implements Runnable {
    public final KeypadView owner;

    public ShowViewRunnable(KeypadView outer) {
        owner = outer;
    }

    @Override
    public final void run() {
        KeypadView v = owner;
        v.container.setVisibility(View.VISIBLE);
    }
}
