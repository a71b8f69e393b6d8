/*
 * Sets the owning KeypadView's overlay layout top from its hint height and seed, then shows the
 * layout.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

public class LayoutPositionRunnable implements Runnable {
    public final KeypadView owner;

    public LayoutPositionRunnable(KeypadView kv) {
        owner = kv;
    }

    @Override
    public final void run() {
    	KeypadView kv = owner; 
        RelativeLayout layout = kv.overlayLayout;
        // The double result is truncated toward zero, so hintHeight 200 and seed 10 give 54 + 10 =
        // 64.
        layout.setTop((int) (0.27D * (double) kv.hintHeight + (double) kv.seed));
        owner.overlayLayout.setVisibility(View.VISIBLE);
    }
}
