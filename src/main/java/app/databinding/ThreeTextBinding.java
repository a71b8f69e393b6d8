/*
 * Holds three text views of a constraint-layout row in final fields. The constructor takes the
 * layout first but stores only the texts, in first, second, third order.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeTextBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public ThreeTextBinding(@NonNull ConstraintLayout constraintlayout1,
        @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
    }
}
