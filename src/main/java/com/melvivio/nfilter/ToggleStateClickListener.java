package com.melvivio.nfilter;

import android.view.View;

/** Reloads the digit order and binds it to the owner. */
public class ToggleStateClickListener implements View.OnClickListener {

	public final QualeNiaView owner;

	public ToggleStateClickListener(QualeNiaView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		QualeNiaView o = owner;
		QualeNiaView.bindDigitButtonsStatic(o, QualeNiaView.loadDigitOrderStatic(o));
	}
}
