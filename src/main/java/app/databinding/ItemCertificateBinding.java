package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;

/**
 * Data binding base of item_certificate: one certificate's type, name, issuer and expiry date, each
 * value beside its label.
 */
public abstract class ItemCertificateBinding extends ViewDataBinding
{
    @NonNull
    public final TextView tvExpiry;

    @NonNull
    public final TextView tvExpiryLabel;

    @NonNull
    public final TextView tvRequester;

    @NonNull
    public final TextView tvRequesterLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvType;

    protected ItemCertificateBinding(final Object bindingComponent, final View root, final TextView tvExpiry, final TextView tvExpiryLabel, final TextView tvRequester, final TextView tvRequesterLabel, final TextView tvName, final TextView tvNameLabel, final TextView tvType)
    {
        super(bindingComponent, root, 0);
        this.tvExpiry = tvExpiry;
        this.tvExpiryLabel = tvExpiryLabel;
        this.tvRequester = tvRequester;
        this.tvRequesterLabel = tvRequesterLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemCertificateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_certificate, root, attachToRoot, null);
    }
}
