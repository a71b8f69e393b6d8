package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionBinding {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * The root layout, both buttons and the handle are accepted but not stored. Only the two text
     * views are kept.
     */
    public ActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button deleteButton,
            @NonNull Button doneButton, @NonNull ImageView handle,
            @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
