/*
 * Wraps the item_timeline_bottom layout, whose ConstraintLayout root has no child lookups. The
 * two-argument inflate builds the layout detached from parent. The three-argument inflate calls
 * it, then adds the root to parent only when attachToParent is true. A null parent therefore works
 * unless attaching is requested.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.teltadex.myd.R;

public final class TimelineBottomBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TimelineBottomBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TimelineBottomBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_timeline_bottom, parent, false);
        // A null inflation result is reported as a NullPointerException with the message rootView,
        // before the cast.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new TimelineBottomBinding((ConstraintLayout) root);
    }

    @NonNull
    public static TimelineBottomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        TimelineBottomBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
