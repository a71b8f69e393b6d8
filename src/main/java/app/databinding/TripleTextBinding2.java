/*
 * Groups three caller-supplied TextViews as titleText, subtitleText and valueText, in the order
 * they are passed after the ConstraintLayout; nothing here looks views up.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TripleTextBinding2 {

    public TripleTextBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
}
