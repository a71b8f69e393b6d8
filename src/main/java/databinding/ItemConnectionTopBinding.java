package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

/**
 * Binds item_connection_top: one tab of the connection list's header. A selected tab shows a
 * gray_6 background and gray_7 text; the others white and gray_3 (a null selection counts as false).
 */
public final class ItemConnectionTopBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout tabButton;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final TextView textView;

    private ItemConnectionTopBinding(@NonNull final ConstraintLayout rootView, @NonNull final View backgroundView, @NonNull final TextView textView)
    {
        this.rootView = rootView;
        this.tabButton = rootView;
        this.backgroundView = backgroundView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    public void setIsSelected(final Boolean isSelected)
    {
        final boolean selected = Boolean.TRUE.equals(isSelected);
        backgroundView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), selected ? R.color.gray_6 : R.color.white));
        textView.setTextColor(ContextCompat.getColor(rootView.getContext(), selected ? R.color.gray_7 : R.color.gray_3));
    }

    public void setTitle(final String title)
    {
        textView.setText(title);
    }

    @NonNull
    public static ItemConnectionTopBinding bind(@NonNull final View rootView)
    {
        int id = R.id.background_view;
        final View backgroundView = ViewBindings.findChildViewById(rootView, id);
        if (backgroundView != null) {
            id = R.id.text_view;
            final TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ItemConnectionTopBinding((ConstraintLayout) rootView, backgroundView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
