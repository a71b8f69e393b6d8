package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.teltadex.myd.ui.common.TextColorChangingEditText;

public final class EditTextBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextColorChangingEditText editText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * The root layout is not stored. The three TextView arguments share a type, so they must
     * arrive first, second, third or the fields point at the wrong views.
     */
    public EditTextBinding(@NonNull ConstraintLayout constraintlayout,
        @NonNull Button button, @NonNull TextColorChangingEditText editText,
        @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
      this.button = button;
      this.editText = editText;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
    }
}
