/*
 * Holds the views of a passcode screen as final fields: the root layout, a header view, the
 * passcode indicator and three texts. The constructor stores each argument in the field of the
 * same name, with no lookup or null check. Whoever builds the binding must therefore pass views
 * already found in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.teltadex.myd.ui.common.passcodeindicator.PasscodeIndicator;

public final class PasscodeBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final View headerView;
    
    @NonNull
    public final PasscodeIndicator passcodeIndicator;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;
    
    @NonNull
    public final TextView messageText;
    
    public PasscodeBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final View headerView,
            @NonNull final PasscodeIndicator passcodeIndicator,
            @NonNull final TextView titleText,
            @NonNull final TextView subtitleText,
            @NonNull final TextView messageText)
    {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.passcodeIndicator = passcodeIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
}
