/*
 * Cancels the numeric input activity: pending masking messages are dropped, and the activity
 * finishes with a cancel result.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class NumCancelClickListener implements View.OnClickListener {
    public final NFilterNum owner;

    public NumCancelClickListener(NFilterNum nFilterNum) {
        owner = nFilterNum;
    }

    /**
     * Messages 100 and 200 are removed first so no masking runs after finish. Code 110 is put on
     * the launching intent, which is returned with RESULT_CANCELED.
     */
    @Override
    public final void onClick(View v) {
        owner.timeoutHandler.removeMessages(100);
        owner.timeoutHandler.removeMessages(200);
        Intent data = owner.getIntent();
        data.putExtra(AppIntegrityChecker.decode(""), 110);
        owner.setResult(Activity.RESULT_CANCELED, data);
        owner.finish();
    }
}
