/*
 * Holds a divider, a passcode indicator and two text views given by the caller, exposing them as
 * final fields for screen code; nothing is inflated or looked up here, so every view must come in
 * already built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PasscodeBinding2 {

    @NonNull public final View divider;
    @NonNull public final io.teltadex.myd.ui.common.passcodeindicator.PasscodeIndicator passcodeIndicator;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public PasscodeBinding2(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull io.teltadex.myd.ui.common.passcodeindicator.PasscodeIndicator passcodeIndicator,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.divider = divider;
        this.passcodeIndicator = passcodeIndicator;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
