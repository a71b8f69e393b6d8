/*
 * Inflates a row layout and resolves its icon, inner container, title and divider views into final
 * fields. inflate lets the caller choose whether the inflater attaches the row to the parent. It
 * casts the returned view to the outer ConstraintLayout, and it stops with a NullPointerException
 * if any child id cannot be found under that view.
 */
package app.databinding;

import io.teltadex.myd.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * 아이콘 + 텍스트 구조
 */
public final class IconTextItemBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View dividerView;

    public IconTextItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView iconView, @NonNull final ConstraintLayout containerLayout,
            @NonNull final TextView titleView, @NonNull final View dividerView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }


    /**
     * Inflates the data type cell (item_transaction_data_type) and looks up its views.
     */
    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_transaction_data_type, parent, attachToParent);
        // Each requireNonNull turns a child id that is missing from the inflated layout into an
        // immediate NullPointerException instead of a null field.
        return new IconTextItemBinding((ConstraintLayout) view,
                java.util.Objects.requireNonNull((ImageView) ViewBindings.findChildViewById(view, R.id.iv_data_type)),
                java.util.Objects.requireNonNull((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_data_type)),
                java.util.Objects.requireNonNull((TextView) ViewBindings.findChildViewById(view, R.id.tv_data_type)),
                java.util.Objects.requireNonNull(ViewBindings.findChildViewById(view, R.id.view_divider)));
    }
}
