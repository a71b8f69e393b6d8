package com.melvivio.nfilter;

import android.view.View;

public class HoldClickListener implements View.OnLongClickListener {

	public final NFilterKeypadView owner;

	public HoldClickListener(NFilterKeypadView owner) {
		this.owner = owner;
	}

	/** Replaces any pending handler message 0 with a new one on long press. */
	@Override
	public boolean onLongClick(View view) {
		owner.messageHandler.removeMessages(0);
		owner.messageHandler.sendEmptyMessage(0);
		return true;
	}
}
