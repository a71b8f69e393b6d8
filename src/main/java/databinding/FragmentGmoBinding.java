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
 * Binds fragment_gmo: the web view of the survey page.
 */
public final class FragmentGmoBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    private FragmentGmoBinding(@NonNull final FrameLayout rootView, @NonNull final WebView webView)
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
    public static FragmentGmoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent)
    {
        return bind(inflater.inflate(R.layout.fragment_gmo, parent, false));
    }

    @NonNull
    public static FragmentGmoBinding bind(@NonNull final View rootView)
    {
        final WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.web_view));
        }
        return new FragmentGmoBinding((FrameLayout) rootView, webView);
    }
}
