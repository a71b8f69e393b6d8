/*
 * Holds one button and two text views from a constraint-layout screen; the root passed to the
 * constructor is not kept.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonsBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public DialogButtonsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button actionButton, @NonNull final TextView primaryText,
            @NonNull final TextView secondaryText) {
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
