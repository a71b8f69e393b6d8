/*
 * Pairs a frame layout with a text view, keeping both as final public fields set by the
 * constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameTextBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;

    public FrameTextBinding(@NonNull FrameLayout frameLayout,
        @NonNull TextView textView) {
      this.frameLayout = frameLayout;
      this.textView = textView;
    }
}
