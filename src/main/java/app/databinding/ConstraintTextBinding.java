/*
 * Holds an empty-list notice: the constraint-layout root and its text view. bind finds the text by
 * id under the given root and casts the root to ConstraintLayout, so a root of another type fails
 * with ClassCastException.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

public final class ConstraintTextBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatTextView textView;

    public ConstraintTextBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull AppCompatTextView textView) {
      this.constraintLayout = constraintLayout;
      this.textView = textView;
    }

    /** Binds layout_receipt_empty: the empty-list notice and its text. */
    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // A null lookup means the layout lacks the text; the exception then carries that id's
        // resource name.
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_receipt_empty);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_receipt_empty)));
        }
        return new ConstraintTextBinding((ConstraintLayout) rootView, textView);
    }
}
