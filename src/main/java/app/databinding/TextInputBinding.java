package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.teltadex.myd.R;

/**
 * Holds the root FrameLayout with an edit text, an icon and a TextInputLayout. layout is the root
 * itself.
 */
public final class TextInputBinding {

    @NonNull public final FrameLayout layout;
    @NonNull public final TextInputEditText editText;
    @NonNull public final ImageView icon;
    @NonNull public final TextInputLayout inputLayout;
    /** The room left under the field while the secure keypad is up, and the mark of the focused field. */
    @NonNull public final View keypadSpace;
    @NonNull public final ImageView ivFocusIcon;

    public TextInputBinding(
            @NonNull FrameLayout root,
            @NonNull TextInputEditText editText,
            @NonNull ImageView icon,
            @NonNull TextInputLayout inputLayout) {
        this.layout = root;
        this.editText = editText;
        this.icon = icon;
        this.inputLayout = inputLayout;
        this.keypadSpace = root.findViewById(R.id.keypad_space);
        this.ivFocusIcon = root.findViewById(R.id.iv_focus_icon);
    }


    /** The names the edit text's focus listener reads: the input layout and the focus icon. */
    @NonNull
    public TextInputLayout getTextInputLayout() {
        return inputLayout;
    }

    @NonNull
    public ImageView getImageView() {
        return ivFocusIcon;
    }
}
