package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

/**
 * Binds fragment_webview: the web view of the local pages and the loading view over it.
 */
public final class FragmentWebviewBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final WebView webViewLocalhost;

    private FragmentWebviewBinding(@NonNull final FrameLayout rootView, @NonNull final View loadingView, @NonNull final WebView webViewLocalhost)
    {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.webViewLocalhost = webViewLocalhost;
    }

    @NonNull
    @Override
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull final View rootView)
    {
        final View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
        final WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view_localhost);
        if (loadingView == null || webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(loadingView == null ? R.id.loading_view : R.id.web_view_localhost));
        }
        return new FragmentWebviewBinding((FrameLayout) rootView, loadingView, webView);
    }
}
