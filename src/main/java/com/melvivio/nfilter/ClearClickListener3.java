/*
 * Forwards a click to the owning KeypadView3 by notifying its listeners with one fixed state code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ClearClickListener3 implements View.OnClickListener {
	public final KeypadView3 owner;

	public ClearClickListener3(KeypadView3 keypadView) {
		owner = keypadView;
	}

	@Override
	public final void onClick(View view) {
		KeypadView3.notifyListenersStatic(owner, 7265331176354107495L);
	}
}
