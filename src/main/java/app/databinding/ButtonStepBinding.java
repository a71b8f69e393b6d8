/*
 * Builds a typed handle over the transaction-complete layout. inflate creates the view tree, finds
 * two buttons and two included sub-layouts by id, and wraps each sub-layout in its own binding. A
 * missing view stops construction with a NullPointerException that names the resource id, so no
 * binding is returned with a field left unset.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

public final class ButtonStepBinding
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button firstButton;
    
    @NonNull
    public final Button secondButton;
    
    @NonNull
    public final ResultViewBinding cardBinding;
    
    @NonNull
    public final StepGuideBinding stepGuideBinding;
    
    public ButtonStepBinding(@NonNull final ConstraintLayout layout, @NonNull final Button first, @NonNull final Button second, @NonNull final ResultViewBinding cardBinding, @NonNull final StepGuideBinding stepGuideBinding)
    {
        this.root = layout;
        this.firstButton = first;
        this.secondButton = second;
        this.cardBinding = cardBinding;
        this.stepGuideBinding = stepGuideBinding;
    }

    /** Inflates fragment_transaction_complete (the result of a sale). */
    @NonNull
    public static ButtonStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the ConstraintLayout cast below relies on; attaching to the parent is then done by
        // hand.
        View root = inflater.inflate(R.layout.fragment_transaction_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last id looked up, so the exception names the view that failed; for
        // example, if only btn_transaction_done is absent, id equals R.id.btn_transaction_done
        // when control falls through to the throw.
        int id = R.id.btn_transaction_history;
        Button first = ViewBindings.findChildViewById(root, id);
        if (first != null) {
            id = R.id.btn_transaction_done;
            Button second = ViewBindings.findChildViewById(root, id);
            if (second != null) {
                id = R.id.layout_result_view;
                View result = ViewBindings.findChildViewById(root, id);
                if (result != null) {
                    id = R.id.layout_transaction_step_info;
                    View step = ViewBindings.findChildViewById(root, id);
                    if (step != null) {
                        // The sub-views are wrapped only after all four lookups succeed, and
                        // StepGuideBinding.bind can itself throw if one of its step views is
                        // missing.
                        return new ButtonStepBinding((ConstraintLayout) root, first, second, ResultViewBinding.bind(result), StepGuideBinding.bind(step));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
