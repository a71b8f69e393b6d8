package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.teltadex.myd.R;

/**
 * Binds item_certificate_add: the row that leads to importing another certificate.
 */
public final class ItemCertificateAddBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewAdd;

    private ItemCertificateAddBinding(@NonNull final LinearLayout rootView, @NonNull final TextView textViewAdd)
    {
        this.rootView = rootView;
        this.textViewAdd = textViewAdd;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemCertificateAddBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.item_certificate_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCertificateAddBinding bind(@NonNull final View rootView)
    {
        int id;
        id = R.id.textView_add;
        final TextView textViewAdd = ViewBindings.findChildViewById(rootView, id);
        if (textViewAdd != null) {
            return new ItemCertificateAddBinding((LinearLayout) rootView, textViewAdd);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
