/*
 * Holds one FrameLayout reference, set once by the constructor. It has no inflate or bind, so the
 * code that finds the frame builds this binding.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameBinding {
    @NonNull
    public final FrameLayout frame;

    public FrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame) {
        this.frame = frame;
    }

}
