/*
 * Holds a choice screen's widgets: a material button, an icon, four radio buttons with their radio
 * group, and a label. It only stores what the caller passes. The class keeps no selection state,
 * so which radio is checked must be read from the radio group or from the four buttons.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioOptionsBinding {

    @NonNull public final com.google.android.material.button.MaterialButton button;
    @NonNull public final ImageView icon;
    @NonNull public final AppCompatRadioButton firstRadio;
    @NonNull public final AppCompatRadioButton secondRadio;
    @NonNull public final AppCompatRadioButton thirdRadio;
    @NonNull public final AppCompatRadioButton fourthRadio;
    /**
     * The group is passed separately from the four radios, so nothing here ties them together; the
     * layout decides which radios sit in the group.
     */
    @NonNull public final RadioGroup radioGroup;
    @NonNull public final TextView label;

    public RadioOptionsBinding(
            @NonNull ConstraintLayout root,
            @NonNull com.google.android.material.button.MaterialButton button,
            @NonNull ImageView icon,
            @NonNull AppCompatRadioButton firstRadio,
            @NonNull AppCompatRadioButton secondRadio,
            @NonNull AppCompatRadioButton thirdRadio,
            @NonNull AppCompatRadioButton fourthRadio,
            @NonNull RadioGroup radioGroup,
            @NonNull TextView label) {
        this.button = button;
        this.icon = icon;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.radioGroup = radioGroup;
        this.label = label;
    }

}
