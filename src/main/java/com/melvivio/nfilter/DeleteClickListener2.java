/*
 * Routes a click on its view directly to the owning KeypadView3's onPause method.
 */
package com.melvivio.nfilter;

import android.view.View;

public class DeleteClickListener2 implements View.OnClickListener {
	public final KeypadView3 owner;

	public DeleteClickListener2(KeypadView3 keypadView) {
		owner = keypadView;
	}

	@Override
	public final void onClick(View view) {
		owner.onPause();
	}
}
