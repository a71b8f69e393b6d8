/*
 * On click, sets the owner's keypad container to GONE so it takes no layout space, then sends the
 * owner's listeners a fixed token.
 */
package com.melvivio.nfilter;

import android.view.View;

/** Hides the keypad container and notifies the owner. */
public class HideViewClickListener4 implements View.OnClickListener {

	public final QualeNiaView owner;

	public HideViewClickListener4(QualeNiaView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		QualeNiaView o = owner;
		o.keypadContainer.setVisibility(View.GONE);
		QualeNiaView.notifyListeners(o, 203009789166367937L);
	}
}
