/*
 * Forwards every click on its view to the owning CompactKeypad as a state dispatch carrying one
 * fixed token.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener4 implements View.OnClickListener {

	public final CompactKeypad owner;

	public ActionClickListener4(CompactKeypad owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		CompactKeypad.dispatchStateStatic(owner, 660169175562888022L);
	}
}
