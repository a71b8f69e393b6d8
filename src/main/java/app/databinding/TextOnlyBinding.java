/*
 * Wraps one text view that is both the sole field and the root returned by getRoot.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextOnlyBinding {
    @NonNull
    public final TextView textView;

    public TextOnlyBinding(@NonNull final TextView textView) {
        this.textView = textView;
    }

    @NonNull
    public TextView getRoot() {
        return textView;
    }
}
