package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps no views; the root layout argument is accepted and discarded.
 */
public final class EmptyLayoutBinding {

    public EmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
    }
}
