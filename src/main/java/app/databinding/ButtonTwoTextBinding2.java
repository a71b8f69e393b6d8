/*
 * Keeps a button and two text views of a constraint-layout screen as final public fields, assigned
 * once in the constructor and never changed afterwards.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTwoTextBinding2 {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public ButtonTwoTextBinding2(@NonNull ConstraintLayout constraintlayout,
        @NonNull Button button, @NonNull TextView firstText, @NonNull TextView secondText) {
      this.button = button;
      this.firstText = firstText;
      this.secondText = secondText;
    }
}
