/*
 * View binding for the item_connect layout: it inflates the layout and collects two Chip buttons,
 * a logo ImageView and two TextViews under a ConstraintLayout root. The two-argument inflate does
 * the lookups and fails on the first missing child. The three-argument inflate wraps it and can
 * add the result to the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import io.teltadex.myd.R;

public final class ItemConnectBinding {

    public ItemConnectBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Chip chip, @NonNull Chip chip2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.layout = constraintLayout;
        this.connectButton = chip;
        this.connectDoneButton = chip2;
        this.logoImage = imageView;
        this.nameText = textView;
        this.newBadgeText = textView2;
    }

    @NonNull
    public final Chip connectButton;
    @NonNull
    public final Chip connectDoneButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView newBadgeText;

    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }

    @NonNull
    public static ItemConnectBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inner inflate never attaches, so attaching is done here with addView. viewGroup must
        // be non-null when attachToParent is true, or addView throws a NullPointerException.
        ItemConnectBinding binding = inflate(layoutInflater, viewGroup);
        if (attachToParent) {
            viewGroup.addView(binding.layout);
        }
        return binding;
    }

    @NonNull
    public static ItemConnectBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing viewGroup with false lets the parent supply layout parameters without the view
        // being added to it.
        View view = layoutInflater.inflate(R.layout.item_connect, viewGroup, false);

        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.ViewIds.btn_connect;
        Chip chip = ViewBindings.findChildViewById(view, R.ViewIds.btn_connect);
        if (chip != null) {
            id = R.ViewIds.btn_connect_done;
            Chip chip2 = ViewBindings.findChildViewById(view, R.ViewIds.btn_connect_done);
            if (chip2 != null) {
                id = R.ViewIds.iv_logo;
                ImageView imageView = ViewBindings.findChildViewById(view, R.ViewIds.iv_logo);
                if (imageView != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.ViewIds.tv_name;
                    TextView textView = ViewBindings.findChildViewById(view, R.ViewIds.tv_name);
                    if (textView != null) {
                        id = R.ViewIds.tv_new;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.ViewIds.tv_new);
                        if (textView2 != null) {
                            return new ItemConnectBinding(constraintLayout, chip, chip2, imageView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. Because id is set before each lookup, the message
        // names the view that failed: if btn_connect is found but btn_connect_done is not, it
        // names btn_connect_done.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
