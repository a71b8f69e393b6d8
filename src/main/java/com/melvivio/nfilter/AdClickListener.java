/*
 * On each click, passes a single fixed input code to NFilterKeypadView.dispatchInput for the view
 * it was built with.
 */
package com.melvivio.nfilter;

import android.view.View;

public class AdClickListener implements View.OnClickListener {
    public final NFilterKeypadView owner;

    public AdClickListener(NFilterKeypadView outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View v) {
        NFilterKeypadView.dispatchInput(owner, 7265331176354107495L);
    }
}
