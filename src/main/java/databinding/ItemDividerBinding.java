package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.teltadex.myd.R;

/**
 * Binds item_divider: the line between two sections of the connection list.
 */
public final class ItemDividerBinding implements ViewBinding
{
    @NonNull
    private final View rootView;

    private ItemDividerBinding(@NonNull final View rootView)
    {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemDividerBinding(root);
    }
}
