package com.melvivio.nfilter;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
	public final CompactKeypad owner;

	public ConfirmClickListener(CompactKeypad keypad) {
		this.owner = keypad;
	}

	@Override
	public void onClick(View view) {
		CompactKeypad.dispatchStateStatic(owner, 7265331176354107495L);
	}
}
