package com.melvivio.nfilter;

import android.view.View;

/** Switches the layout unless the layout's length is 1 or 2. */
public class StateClickListener implements View.OnClickListener {

	public final KeypadView2 owner;

	public StateClickListener(KeypadView2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		int mode = owner.config.layoutMode;
		if (mode != 2 && mode != 1) {
			KeypadView2.changeMode(owner, 854218771530054135L);
		}
	}
}
