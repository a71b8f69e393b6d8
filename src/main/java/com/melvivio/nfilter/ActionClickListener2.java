/*
 * Click listener that forwards every click on its view to the owning KeypadController2 by calling
 * its onPause method.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {

    public final KeypadController2 owner;

    public ActionClickListener2(KeypadController2 controller) {
        super();
        owner = controller;
    }

    @Override
    public final void onClick(View view) {
        owner.onPause();
    }
}
