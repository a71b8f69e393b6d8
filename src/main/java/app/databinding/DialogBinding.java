/*
 * Binds the fragment_splash layout in one step. inflate builds the layout detached, adds it to the
 * parent when asked, then looks up the content layout and two TextViews. The labeled block
 * missingId lets each failed lookup break out with id naming the view it could not find. That id
 * is then reported by resource name in a NullPointerException, and only a full set of views
 * reaches the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

public final class DialogBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public DialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_splash: the ticket count (subtitleView) under its title inside contentLayout.
     */
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes root the inflated layout itself, never the parent, which the
        // lookups and the cast below depend on.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Breaking out of this block skips the return, so control always reaches the throw with id
        // set to the missing view.
        missingId: {
            id = R.id.layout_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_ticket_count;
            TextView subtitleView = ViewBindings.findChildViewById(root, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogBinding((ConstraintLayout) root, contentLayout, titleView, subtitleView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
