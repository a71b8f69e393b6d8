/*
 * Wraps a single constraint layout as the only view this binding holds.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public RootOnlyBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

}
