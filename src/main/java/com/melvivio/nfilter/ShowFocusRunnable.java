package com.melvivio.nfilter;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Keeps the system keyboard away from the focused input field. */
public class ShowFocusRunnable implements Runnable {
	public final SecureInputView owner;

	public ShowFocusRunnable(SecureInputView inputView) {
		this.owner = inputView;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(owner.inputField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
