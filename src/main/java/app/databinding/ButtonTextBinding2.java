/*
 * Holds a button and two text views from a constraint-layout screen in final fields set once by
 * the constructor, so callers reach them directly instead of looking them up.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextBinding2 {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public ButtonTextBinding2(@NonNull ConstraintLayout constraintlayout,
        @NonNull Button button, @NonNull TextView firstText, @NonNull TextView secondText) {
      this.button = button;
      this.firstText = firstText;
      this.secondText = secondText;
    }
}
