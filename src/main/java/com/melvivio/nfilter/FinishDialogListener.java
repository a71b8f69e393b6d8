/*
 * Ends the activity held by a DialogHelper when a dialog button wired to this listener is pressed.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class FinishDialogListener implements DialogInterface.OnClickListener {

    public final DialogHelper owner;

    public FinishDialogListener(DialogHelper handler) {
        owner = handler;
    }

    /**
     * Ignores which button was pressed, so any button wired to this listener finishes the owner's
     * activity.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
