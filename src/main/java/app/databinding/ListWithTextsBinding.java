/*
 * A view binding for the receipt list screen: inflate builds the layout, finds five required
 * children by id and wraps the empty-state view in a ConstraintTextBinding. The lookups run in a
 * fixed order, and each stores its id first, so when one comes back null the thrown
 * NullPointerException names the id that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

public final class ListWithTextsBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout container;
    @NonNull public final ConstraintTextBinding innerBinding;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public ListWithTextsBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout container,
            @NonNull ConstraintTextBinding innerBinding,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.root = root;
        this.container = container;
        this.innerBinding = innerBinding;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }


    /** Inflates fragment_transaction_receipt (the receipt list). */
    @NonNull
    public static ListWithTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching off, so the returned root is the layout's own root rather than
        // the parent; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_transaction_receipt, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView is called on null
            // and throws a NullPointerException.
            parent.addView(root);
        }
        int id = R.id.ll_receipt_filter;
        LinearLayout container = ViewBindings.findChildViewById(root, id);
        if (container != null) {
            id = R.id.layout_receipt_empty;
            View empty = ViewBindings.findChildViewById(root, id);
            if (empty != null) {
                // The empty-state view is bound as its own nested binding before the remaining
                // lookups.
                ConstraintTextBinding innerBinding = ConstraintTextBinding.bind(empty);
                id = R.id.rv_receipt;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    id = R.id.tv_receipt_filter;
                    TextView firstText = ViewBindings.findChildViewById(root, id);
                    if (firstText != null) {
                        id = R.id.tv_receipt_total_count;
                        TextView secondText = ViewBindings.findChildViewById(root, id);
                        if (secondText != null) {
                            // The root is cast to ConstraintLayout, so the layout's root must be
                            // one.
                            return new ListWithTextsBinding((ConstraintLayout) root, container, innerBinding, recyclerView, firstText, secondText);
                        }
                    }
                }
            }
        }
        // id still holds the last id tried; for instance, if rv_receipt is absent the message
        // names rv_receipt, because the lookup for tv_receipt_filter never starts.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
