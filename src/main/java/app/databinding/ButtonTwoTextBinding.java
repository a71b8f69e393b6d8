/*
 * Holds a button and two text views given by the caller as final fields; no lookup or inflation
 * happens here, so the caller must pass views that are already built.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTwoTextBinding {

    @NonNull public final Button button;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public ButtonTwoTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button button,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
