package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 아이콘 + 텍스트 구조
 */
public final class IconTextItemBinding {
    /**
     * Every view reference is declared non-null and is only assigned in the constructor.
     */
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

    /**
     * The constructor only stores the five given views and looks up nothing.
     */
    public IconTextItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView iconView, @NonNull final ConstraintLayout containerLayout,
            @NonNull final TextView titleView, @NonNull final View dividerView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

}
