package com.melvivio.nfilter;

import android.view.View;

public class RootClickListener implements View.OnClickListener {
	public final CompactKeypad owner;

	public RootClickListener(CompactKeypad keypad) {
		this.owner = keypad;
	}

	@Override
	public void onClick(View view) {
		owner.rootView2.setVisibility(View.GONE);
		CompactKeypad.dispatchStateStatic(owner, 203009789166367937L);
	}
}
