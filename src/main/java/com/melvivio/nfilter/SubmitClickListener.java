/*
 * Calls the owning KeypadView's onPause directly on every click, whichever view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {

	public final KeypadView owner;

	public SubmitClickListener(KeypadView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.onPause();
	}
}
