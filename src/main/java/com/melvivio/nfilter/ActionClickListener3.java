/*
 * Makes a click on its view call onPause on the NFilterKeypadView it was built with.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener3 implements View.OnClickListener {

    public final NFilterKeypadView actionOwner;

    public ActionClickListener3(NFilterKeypadView owner) {
        actionOwner = owner;
    }

    /**
     * Ignores which view was clicked; every click pauses the same owner keypad.
     */
    @Override
    public final void onClick(View v) {
        actionOwner.onPause();
    }
}
