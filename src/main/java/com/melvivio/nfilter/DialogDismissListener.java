/*
 * Handles a dialog button press for a KeypadController. Only BUTTON_POSITIVE does anything: it
 * closes the controller's errorDialog if that dialog is still showing, then finishes with result
 * code 990.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final KeypadController owner;

    public DialogDismissListener(KeypadController outer) {
        owner = outer;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            KeypadController o = owner;
            if (o.errorDialog != null && o.errorDialog.isShowing()) {
                o.errorDialog.dismiss();
                d.dismiss();
                // Clearing the field makes the null check skip dismissal on any later press.
                o.errorDialog = null;
            }
            // This runs even when no error dialog was showing.
            o.finishWithResult(990);
        }
    }
}
