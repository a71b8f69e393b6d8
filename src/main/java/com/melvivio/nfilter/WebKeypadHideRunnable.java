/*
 * A runnable that hides the soft keyboard for a WebView. It casts the service from the NFilter's
 * context to InputMethodManager and passes flag 0x2, HIDE_NOT_ALWAYS.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public class WebKeypadHideRunnable implements Runnable {

    public final WebView view;
    public final NFilter filter;

    public WebKeypadHideRunnable(NFilter nFilter, WebView wv) {
        this.filter = nFilter;
        this.view = wv;
    }

    @Override
    public final void run() {
        Context context = this.filter.context;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(FlagStorage.decodeXor(""));
        imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0x2);
    }
}
