/*
 * Holds a constraint layout and two text views passed in by the caller; the root argument is kept
 * in the field named layout, and nothing here inflates or finds views.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextPairBinding {

    @NonNull public final ConstraintLayout layout;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public ConstraintTextPairBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.layout = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
