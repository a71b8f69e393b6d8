/*
 * Keeps the text view and check box of a constraint-layout row in final fields. The constructor
 * also takes the layout and two buttons but stores only these two views.
 */
package app.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView textView;

    public CheckBoxBinding(@NonNull ConstraintLayout constraintlayout,
        @NonNull Button button, @NonNull Button button2, @NonNull TextView textView,
        @NonNull CheckBox checkBox) {
      this.textView = textView;
      this.checkBox = checkBox;
    }
}
