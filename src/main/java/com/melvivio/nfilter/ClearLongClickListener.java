/*
 * Handles a long press on a KeypadView2 key: closes its popups, drops any queued message 0 on its
 * handler, posts a fresh one, and consumes the press.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ClearLongClickListener implements View.OnLongClickListener {
    public final KeypadView2 owner;

    public ClearLongClickListener(KeypadView2 view) {
        this.owner = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        KeypadView2 owner = this.owner;
        KeypadView2.closePopups(owner);
        owner.messageHandler.removeMessages(0);
        owner.messageHandler.sendEmptyMessage(0);
        return true;
    }
}
