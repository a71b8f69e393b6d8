/*
 * Holds the views of the bottom_dialog_basic_transform layout. inflate builds the layout detached
 * from the parent, adds it to the parent only when asked, and passes the root to bind. bind looks
 * up five required children by id in a fixed order. Before each lookup it stores the id it is
 * about to try in one local variable, so when a child is missing, the NullPointerException names
 * that child's resource. getRoot returns the ConstraintLayout root the binding was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

public final class ActionBinding implements ViewBinding {
    @NonNull
    public final TextView textViewContent;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final ImageView imageViewCancel;

    /**
     * Views of bottom_dialog_basic_transform, in the order of their ids: the cancel and confirm
     * buttons, the close icon, the content and the title.
     */
    public ActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button deleteButton,
            @NonNull Button doneButton, @NonNull ImageView handle,
            @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        // The fifth argument becomes the content view and the sixth the title, which is the order
        // bind passes textViewContent and textViewTitle.
        this.textViewContent = primaryText;
        this.textViewTitle = secondaryText;
        this.rootView = rootView;
        this.buttonCancel = deleteButton;
        this.buttonConfirm = doneButton;
        this.imageViewCancel = handle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated layout itself, never the
        // parent, so bind always receives the dialog root. Passing attachToParent as true requires
        // a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.bottom_dialog_basic_transform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When the nested checks fall through,
        // it still names the first view that was not found.
        int id = R.id.button_cancel;
        Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel != null) {
            id = R.id.button_confirm;
            Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm != null) {
                id = R.id.imageView_cancel;
                ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
                if (imageViewCancel != null) {
                    id = R.id.textView_content;
                    TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
                    if (textViewContent != null) {
                        id = R.id.textView_title;
                        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
                        if (textViewTitle != null) {
                            // The root must be a ConstraintLayout; any other root type throws
                            // ClassCastException at this cast.
                            return new ActionBinding((ConstraintLayout) rootView, buttonCancel, buttonConfirm,
                                    imageViewCancel, textViewContent, textViewTitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
