package com.melvivio.nfilter;

import android.content.DialogInterface;

import java.util.HashMap;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final DialogHelper dialogHelper;

    public ConfirmDialogListener(DialogHelper helper) {
        this.dialogHelper = helper;
    }

    /**
     * Stores the checked flag and, when it is set, passes the loaded
     * parameters to the helper's confirmation dialog.
     *
     * @param dialog  the dialog interface
     * @param which   the button identifier
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHelper helper = this.dialogHelper;
        new FlagStorage(helper.context).saveBoolean(helper.checked);

        if (helper.checked) {
            new NetworkParamsFactory();
            HashMap params = NetworkParamsFactory.getNetworkParams(helper.context);

            if (params != null) {
                helper.showConfirmDialog(params);
            }
        }
    }
}
