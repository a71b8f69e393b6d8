package databinding;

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
 * Binds item_connect_title: a section's name and its count of connected sources.
 */
public final class ItemConnectTitleBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textviewNumber;

    private ItemConnectTitleBinding(@NonNull final LinearLayout rootView, @NonNull final TextView textViewTitle, @NonNull final TextView textviewNumber)
    {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textviewNumber = textviewNumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemConnectTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.item_connect_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectTitleBinding bind(@NonNull final View rootView)
    {
        int id = R.id.textView_title;
        final TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle != null) {
            id = R.id.textview_number;
            final TextView textviewNumber = ViewBindings.findChildViewById(rootView, id);
            if (textviewNumber != null) {
                return new ItemConnectTitleBinding((LinearLayout) rootView, textViewTitle, textviewNumber);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
