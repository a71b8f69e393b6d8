/*
 * Dialog button listener whose click does nothing, so the button only closes the dialog; the
 * constructor ignores its DialogHelper.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public EmptyDialogClickListener(DialogHelper outer) {}

    @Override
    public final void onClick(DialogInterface d, int which) {
        // intentionally empty
    }
}
