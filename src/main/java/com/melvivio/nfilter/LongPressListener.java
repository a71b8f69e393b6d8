/*
 * Reacts to a long press by replacing any queued message 0 on the controller's handler with a
 * fresh one.
 */
package com.melvivio.nfilter;

import android.view.View;

public class LongPressListener implements View.OnLongClickListener {

    public final KeypadController controller;

    public LongPressListener(KeypadController keypadController) {
        controller = keypadController;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Dropping pending copies first keeps repeated long presses from piling up duplicate
        // message 0 entries.
        controller.messageHandler.removeMessages(0);
        controller.messageHandler.sendEmptyMessage(0);
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
