package com.melvivio.nfilter;

import android.view.View;

/** Replaces any pending handler message 0 with a new one on long press. */
public class PinLongClickListener implements View.OnLongClickListener {

	public final QualeNiaView owner;

	public PinLongClickListener(QualeNiaView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View view) {
		owner.messageHandler.removeMessages(0);
		owner.messageHandler.sendEmptyMessage(0);
		return true;
	}
}
