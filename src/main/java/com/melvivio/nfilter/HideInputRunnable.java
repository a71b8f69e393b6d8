package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard attached to the owner's primary edit text. */
public class HideInputRunnable implements Runnable {

	public final KeypadView owner;

	public HideInputRunnable(KeypadView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) owner.activity
				.getSystemService(LayoutController.decodeString(""));
		imm.hideSoftInputFromWindow(owner.primaryEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
