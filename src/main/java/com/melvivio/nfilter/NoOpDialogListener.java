/*
 * Dialog button listener that takes no action on click.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    /**
     * The DialogHelper argument is not stored.
     */
    public NoOpDialogListener(DialogHelper owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int paramInt) {

    }
}
