/*
 * Runnable that fetches the input method manager through the listener's controller activity. It
 * hides the soft keyboard for the window of the view it was built with.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard attached to the given view's window. */
public class HideKeyboardRunnable4 implements Runnable {

	public final SecondTouchListener owner;
	public final View view;

	public HideKeyboardRunnable4(SecondTouchListener owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) owner.controller.activity
				.getSystemService(AppIntegrityChecker.decode(""));
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
