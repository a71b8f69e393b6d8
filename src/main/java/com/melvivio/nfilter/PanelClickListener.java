/*
 * Click listener that forwards any click to KeypadController2.sendResult with a fixed action code,
 * whichever view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class PanelClickListener implements View.OnClickListener {
    public final KeypadController2 controller;

    public PanelClickListener(KeypadController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        KeypadController2.sendResult(controller, 7265331176354107495L);
    }
}
