/*
 * On a long press, drops any pending message 0 on the keypad's handler and sends a new one at
 * once, so only one is queued.
 */
package com.melvivio.nfilter;

import android.view.View;

public class LongPressResetListener implements View.OnLongClickListener {

    public final CompactKeypad owner;

    public LongPressResetListener(final CompactKeypad keypad) {
        this.owner = keypad;
    }

    @Override
    public final boolean onLongClick(final View v) {
        final KeypadController keypad = this.owner;
        keypad.messageHandler.removeMessages(0);
        keypad.messageHandler.sendEmptyMessage(0);
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }
}
