/*
 * Passes one fixed token to the owning NFilterKeypadView's dispatchInput on every click, the same
 * token the clear listeners use.
 */
package com.melvivio.nfilter;

import android.view.View;

public class UpdateClickListener implements View.OnClickListener {

	public final NFilterKeypadView owner;

	public UpdateClickListener(NFilterKeypadView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		NFilterKeypadView.dispatchInput(owner, -5743565934200411539L);
	}
}
