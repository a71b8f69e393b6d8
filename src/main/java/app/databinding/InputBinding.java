/*
 * Gives typed access to the certificate password layout. inflate builds the tree and looks up the
 * submit button, the password field, a separator, and the hint and error texts. It throws a
 * NullPointerException naming the first id it cannot find. The binding is created and given its
 * root only after every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

import io.teltadex.myd.ui.common.TextColorChangingEditText;

public final class InputBinding
{
    @NonNull
    public final Button button;
    
    @NonNull
    public final TextColorChangingEditText inputField;
    
    @NonNull
    public final View separatorView;
    
    @NonNull
    public final TextView hintText;
    
    @NonNull
    public final TextView errorText;
    
    /**
     * Views are stored in argument order with no checks, and this constructor does not set root.
     */
    public InputBinding(@NonNull final ConstraintLayout cl, @NonNull final Button button, @NonNull final TextColorChangingEditText editText, @NonNull final View view, @NonNull final TextView hint, @NonNull final TextView error)
    {
        this.button = button;
        this.inputField = editText;
        this.separatorView = view;
        this.hintText = hint;
        this.errorText = error;
    }

    /** The root of fragment_certificate_password, the layout this binding is inflated from. */
    public ConstraintLayout root;

    /**
     * Returns the root that inflate assigned; a binding built through the constructor alone has
     * root still null here.
     */
    @NonNull
    public ConstraintLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static InputBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // Inflating with attachToRoot false yields the layout's own root instead of the parent,
        // which the casts below need; attaching is then done separately.
        final View rootView = inflater.inflate(R.layout.fragment_certificate_password, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is reassigned before each lookup, so when the chain falls through it holds the id
        // that failed; if tv_hint is missing, the message names R.id.tv_hint.
        int id = R.id.btn_submit;
        final Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.edt_password;
            final TextColorChangingEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.view_separator;
                final View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    id = R.id.tv_hint;
                    final TextView hint = ViewBindings.findChildViewById(rootView, id);
                    if (hint != null) {
                        id = R.id.tv_error;
                        final TextView error = ViewBindings.findChildViewById(rootView, id);
                        if (error != null) {
                            final InputBinding binding = new InputBinding((ConstraintLayout) rootView, button, editText, separator, hint, error);
                            // This assignment must follow construction, because the constructor
                            // leaves root unset and getRoot reads it.
                            binding.root = (ConstraintLayout) rootView;
                            return binding;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
