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
 * Binds fragment_home_banner: the web view of a banner's landing page.
 */
public final class FragmentHomeBannerBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    private FragmentHomeBannerBinding(@NonNull final FrameLayout rootView, @NonNull final WebView webView)
    {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent)
    {
        return bind(inflater.inflate(R.layout.fragment_home_banner, parent, false));
    }

    @NonNull
    public static FragmentHomeBannerBinding bind(@NonNull final View rootView)
    {
        final WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.web_view));
        }
        return new FragmentHomeBannerBinding((FrameLayout) rootView, webView);
    }
}
