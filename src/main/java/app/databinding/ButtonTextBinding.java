/*
 * Holds the views of the bottom_dialog_basic layout. inflate builds the layout without attaching
 * it, adds it to the parent only when asked, and passes the root to bind. bind looks up the
 * confirm button and three TextViews in a fixed order. It keeps the id of the current lookup, so a
 * missing child is reported by its resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

public final class ButtonTextBinding implements ViewBinding {
    @NonNull
    public final TextView textViewContent;

    @NonNull
    public final TextView textViewSubContent;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonConfirm;

    /**
     * Views of bottom_dialog_basic, in the order of their ids: the confirm button, the content, the
     * sub-content and the title.
     */
    public ButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        // firstText, secondText and thirdText become the content, sub-content and title views,
        // which is the order bind passes them.
        this.textViewContent = firstText;
        this.textViewSubContent = secondText;
        this.textViewTitle = thirdText;
        this.rootView = rootView;
        this.buttonConfirm = doneButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes root the layout itself rather than the parent. Passing
        // attachToParent as true requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.bottom_dialog_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        int id = R.id.button_confirm;
        Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
        if (buttonConfirm != null) {
            id = R.id.textView_content;
            TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewContent != null) {
                id = R.id.textView_subContent;
                TextView textViewSubContent = ViewBindings.findChildViewById(rootView, id);
                if (textViewSubContent != null) {
                    id = R.id.textView_title;
                    TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
                    if (textViewTitle != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ButtonTextBinding((ConstraintLayout) rootView, buttonConfirm, textViewContent,
                                textViewSubContent, textViewTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
