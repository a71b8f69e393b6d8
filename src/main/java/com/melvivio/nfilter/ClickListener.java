package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvivio.nfilter.util.SecurityHelper;

/** Hands the number keypad's input back as the activity result. */
public class ClickListener implements View.OnClickListener {
    public final NFilterNum owner;

    public ClickListener(NFilterNum nFilterNum) {
        owner = nFilterNum;
    }

    @Override
    public final void onClick(View v) {
        if (owner.dataLength > 0) {
            owner.timeoutHandler.removeMessages(100);
            owner.timeoutHandler.removeMessages(200);
            Intent data = owner.getIntent();
            data.putExtra(StringDecoder.decryptString(""), owner.maskedText);
            data.putExtra(SecurityHelper.decode(""), owner.sessionId);
            data.putExtra(StringDecoder.decryptString(""), owner.rawData);
            data.putExtra(SecurityHelper.decode(""), owner.dataLength);
            data.putExtra(StringDecoder.decryptString(""), -2516352365369848050L);
            owner.setResult(Activity.RESULT_OK, data);
            owner.finish();
        }
    }
}
