/*
 * Holds three text views of a constraint-layout block in final fields. The constructor stores them
 * under the same names and does not keep the layout passed first.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TripleTextBinding {

    public TripleTextBinding(@NonNull ConstraintLayout constraintlayout, @NonNull TextView firstText,
        @NonNull TextView secondText, @NonNull TextView thirdText) {
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
    }

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
}
