/*
 * Forwards every click to the owning CompactKeypad as a state dispatch, using the same token as
 * ClearClickListener2.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener5 implements View.OnClickListener {

	public final CompactKeypad owner;

	public ResetClickListener5(CompactKeypad owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		CompactKeypad.dispatchStateStatic(owner, -5743565934200411539L);
	}
}
