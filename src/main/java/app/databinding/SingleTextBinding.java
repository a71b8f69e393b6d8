/*
 * Wraps one text view as a final public field set by the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SingleTextBinding {
    @NonNull
    public final TextView textView;

    public SingleTextBinding(@NonNull TextView textView) {
        this.textView = textView;
    }
}
