/*
 * Keeps the web view of a constraint-layout screen in a final field; the layout argument is not
 * stored.
 */
package app.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding {
    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull WebView webView) {
      this.webView = webView;
    }
  }
