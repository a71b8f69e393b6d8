/*
 * Cancels the serial number input activity: pending masking messages are dropped, and the activity
 * finishes with a cancel result.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class SerialCancelClickListener implements View.OnClickListener {
    public final NFilterSerialNum owner;

    public SerialCancelClickListener(NFilterSerialNum serialNum) {
        owner = serialNum;
    }

    /**
     * Messages 100 and 200 are removed before finishing so none runs afterwards. Code 110 goes
     * into the launching intent, which is returned with RESULT_CANCELED.
     */
    @Override
    public final void onClick(View v) {
        owner.timeoutHandler.removeMessages(100);
        owner.timeoutHandler.removeMessages(200);
        Intent data = owner.getIntent();
        data.putExtra(LayoutController.decodeString(""), 110);
        owner.setResult(Activity.RESULT_CANCELED, data);
        owner.finish();
    }
}
