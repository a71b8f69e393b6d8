/*
 * Holds a button, an icon, a NumberPicker, a label text and a divider view of a picker layout as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PickerBinding
{
    @NonNull
    public final Button button;
    
    @NonNull
    public final ImageView iconView;
    
    @NonNull
    public final NumberPicker picker;
    
    @NonNull
    public final TextView labelText;
    
    @NonNull
    public final View divider;
    
    /**
     * Arguments are stored in order: imageView becomes iconView, textView becomes labelText and
     * view becomes divider.
     */
    public PickerBinding(@NonNull final ConstraintLayout cl, @NonNull final Button button, @NonNull final ImageView imageView, @NonNull final NumberPicker picker, @NonNull final TextView textView, @NonNull final View view)
    {
        this.button = button;
        this.iconView = imageView;
        this.picker = picker;
        this.labelText = textView;
        this.divider = view;
    }
}
