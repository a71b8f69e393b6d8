/*
 * Plain holder for a button and two text views that the caller passes in, all declared non-null;
 * nothing is inflated or looked up here.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextPairBinding {

    @NonNull public final Button button;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public ButtonTextPairBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button button,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
