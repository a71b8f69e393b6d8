/*
 * Hides the soft keyboard for the window holding the given WebView, passing HIDE_NOT_ALWAYS so a
 * keyboard the user forced open stays up; the service lookup goes through filter.context.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public class HideKeyboardRunnable3 implements Runnable {

	public final NFilter filter;
	public final WebView webView;

	public HideKeyboardRunnable3(NFilter filter, WebView webView) {
		this.filter = filter;
		this.webView = webView;
	}

	@Override
	public final void run() {
		((InputMethodManager) filter.context.getSystemService(
				FlagStorage.decodeXor(""))).hideSoftInputFromWindow(
				this.webView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
