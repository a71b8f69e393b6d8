/*
 * Keeps a button, an icon, a radio group and a label that the caller has already found in a
 * constraint layout, exposing them as final fields; nothing is inflated or looked up here.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioChoiceBinding {
    public final Button button;
    public final ImageView icon;
    public final RadioGroup radioGroup;
    public final TextView label;

    public RadioChoiceBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button button,
            @NonNull ImageView icon,
            @NonNull RadioGroup radioGroup,
            @NonNull TextView label) {
        this.button = button;
        this.icon = icon;
        this.radioGroup = radioGroup;
        this.label = label;
    }
}
