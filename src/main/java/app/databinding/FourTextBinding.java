/*
 * Holds four text views of a constraint-layout row in final fields. The constructor takes them in
 * the order first, fourth, second, third, so callers must pass the fourth text as the second
 * argument.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourTextBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public FourTextBinding(@NonNull ConstraintLayout layout,
        @NonNull TextView firstText, @NonNull TextView fourthText, @NonNull TextView secondText,
        @NonNull TextView thirdText) {
      this.firstText = firstText;
      this.fourthText = fourthText;
      this.secondText = secondText;
      this.thirdText = thirdText;
    }
}
