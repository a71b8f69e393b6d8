package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.teltadex.myd.R;

/**
 * Binds header_health_certificate: the heading over the certificate list.
 */
public final class HeaderHealthCertificateBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    private HeaderHealthCertificateBinding(@NonNull final LinearLayout rootView)
    {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static HeaderHealthCertificateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.header_health_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderHealthCertificateBinding bind(@NonNull final View rootView)
    {
        return new HeaderHealthCertificateBinding((LinearLayout) rootView);
    }
}
