/*
 * Holds three views of a ConstraintLayout-rooted screen: a Lottie animation, a content
 * ConstraintLayout and a WebView, each stored once by the constructor. getProgress and
 * getLayoutNotConnected return the animation and the content layout under second names. The
 * WebView is read directly from its public field.
 */
package app.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class WebBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final WebView webView;

    public WebBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout contentLayout,
            @NonNull WebView webView) {
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

    /** The names the certificate guide reads: the loading animation and the no-network layout. */
    @NonNull
    public LottieAnimationView getProgress() {
        return animationView;
    }

    @NonNull
    public ConstraintLayout getLayoutNotConnected() {
        return contentLayout;
    }
}
