package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder for a constraint layout and a text view, both non-null and fixed after
 * construction.
 */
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
}
