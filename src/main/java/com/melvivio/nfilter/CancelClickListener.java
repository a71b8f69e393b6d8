package com.melvivio.nfilter;

import android.content.Intent;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final NFilterChar owner;

    public CancelClickListener(NFilterChar activity) {
        this.owner = activity;
    }

    /**
     * Removes pending messages, sets the canceled result and finishes the activity.
     *
     * @param v the clicked view
     */
    @Override
    public final void onClick(View v) {
        NFilterChar activity = this.owner;
        activity.uiHandler.removeMessages(100);
        Intent i1 = activity.getIntent();
        i1.putExtra(KeypadConfig.decodeString(""), 110);
        activity.setResult(0, i1);
        activity.finish();
    }
}
