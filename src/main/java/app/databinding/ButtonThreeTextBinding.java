/*
 * Keeps the constraint-layout root, one button and three text views handed to its constructor, so
 * callers can reach a layout's widgets without looking them up again; it neither inflates nor
 * binds anything itself.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonThreeTextBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final Button button;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final TextView thirdText;

    public ButtonThreeTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button button,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.root = root;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
