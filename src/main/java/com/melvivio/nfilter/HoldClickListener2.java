package com.melvivio.nfilter;

import android.view.View;

/** Replaces any pending handler message 0 with a new one on long press. */
public class HoldClickListener2 implements View.OnLongClickListener {

	public final KeypadController2 owner;

	public HoldClickListener2(KeypadController2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View view) {
		owner.messageHandler.removeMessages(0);
		owner.messageHandler.sendEmptyMessage(0);
		return true;
	}
}
