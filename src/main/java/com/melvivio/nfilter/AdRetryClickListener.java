/*
 * On each click, passes a fixed code to NFilterKeypadView.dispatchInput for its owner; this code
 * differs from the one AdClickListener sends.
 */
package com.melvivio.nfilter;

import android.view.View;

public class AdRetryClickListener implements View.OnClickListener {
    public final NFilterKeypadView owner;

    public AdRetryClickListener(NFilterKeypadView outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        NFilterKeypadView.dispatchInput(owner, 660169175562888022L);
    }
}
