/*
 * Keeps two constraint layouts, the root and an inner one, plus two text views, all given by the
 * caller; it only stores these references, so the caller must supply views already inflated and
 * found.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutTextPairBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout layout;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public LayoutTextPairBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout layout,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.root = root;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
