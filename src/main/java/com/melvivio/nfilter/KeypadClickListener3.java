/*
 * Sends one fixed token as a result to the owning KeypadController2 on every click, ignoring the
 * clicked view.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadClickListener3 implements View.OnClickListener {

	public final KeypadController2 owner;

	public KeypadClickListener3(KeypadController2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		KeypadController2.sendResult(owner, 660169175562888022L);
	}
}
