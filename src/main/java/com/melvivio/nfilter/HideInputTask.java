/*
 * Runnable that gets a system service from the owner's activity, cast to InputMethodManager. It
 * then hides the soft keyboard tied to the window of the owner's input field, using
 * HIDE_NOT_ALWAYS.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

import com.melvivio.nfilter.util.SecurityHelper;

/** Hides the soft keyboard attached to the owner's input field. */
public class HideInputTask implements Runnable {

	public final NFilterLayoutManager owner;

	public HideInputTask(NFilterLayoutManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) owner.activity
				.getSystemService(SecurityHelper.decode(""));
		imm.hideSoftInputFromWindow(owner.inputField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
