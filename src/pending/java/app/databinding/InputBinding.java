package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.teltadex.myd.ui.common.TextColorChangingEditText;

/**
 * Holds a button, an input field, a separator and two text views.
 */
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
     * The root layout is not stored. The other views are kept in argument order, with editText
     * becoming inputField.
     */
    public InputBinding(@NonNull final ConstraintLayout cl, @NonNull final Button button, @NonNull final TextColorChangingEditText editText, @NonNull final View view, @NonNull final TextView hint, @NonNull final TextView error)
    {
        this.button = button;
        this.inputField = editText;
        this.separatorView = view;
        this.hintText = hint;
        this.errorText = error;
    }
}
