/*
 * Closes the owner's popups, then switches it to one fixed mode code. It always switches from a
 * first specific mode; otherwise it switches only when layoutMode is not 2 and the current mode
 * differs from a second code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ModeClickListener implements View.OnClickListener {
	public final KeypadView2 owner;

	public ModeClickListener(KeypadView2 keypadView) {
		owner = keypadView;
	}

	@Override
	public final void onClick(View view) {
		KeypadView2.closePopups(owner);
		long mode = owner.keyboardMode;
		if (mode == -7938207085153043026L) {
			KeypadView2.changeMode(owner, -8357371130264045198L);
			return;
		}
		if (owner.config.layoutMode != 2) {
			if (mode == -4249568308525616876L) {
				return;
			}
			KeypadView2.changeMode(owner, -8357371130264045198L);
		}
	}
}
