package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.teltadex.myd.R;

/**
 * Keeps no views but the root layout.
 */
public final class EmptyLayoutBinding {
    @NonNull
    public final ConstraintLayout root;

    public EmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    /** Inflates layout_transaction_type_detail_empty, the row of a data type with no preview data. */
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.layout_transaction_type_detail_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EmptyLayoutBinding(root);
    }
}
