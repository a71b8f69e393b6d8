/*
 * Notifies the owning KeypadView3's listeners with one fixed token on every click.
 * ServiceClickListener sends the same token.
 */
package com.melvivio.nfilter;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

	public final KeypadView3 owner;

	public RetryClickListener(KeypadView3 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		KeypadView3.notifyListenersStatic(owner, -5743565934200411539L);
	}
}
