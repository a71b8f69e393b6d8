/*
 * Click listener that ignores its KeypadView3 argument and every click; setting it makes a view
 * clickable with no effect.
 */
package com.melvivio.nfilter;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(KeypadView3 owner) {}

    @Override
    public final void onClick(View v) {
        // intentionally empty
    }
}
