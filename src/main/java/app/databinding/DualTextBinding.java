/*
 * Holds a ConstraintLayout and two TextViews that the caller passes in; nothing here looks views
 * up, so the caller must supply views from a matching layout.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualTextBinding {

    public DualTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.layout = constraintLayout;
        this.titleText = textView;
        this.valueText = textView2;
    }

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
}
