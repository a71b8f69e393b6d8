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
 * Binds item_certificate_none: the row shown when the phone holds no certificate.
 */
public final class ItemCertificateNoneBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    private ItemCertificateNoneBinding(@NonNull final LinearLayout rootView)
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
    public static ItemCertificateNoneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.item_certificate_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCertificateNoneBinding bind(@NonNull final View rootView)
    {
        return new ItemCertificateNoneBinding((LinearLayout) rootView);
    }
}
