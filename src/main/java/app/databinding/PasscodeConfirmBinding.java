/*
 * Holds the views of a passcode confirm screen as final fields: the root layout, a header view,
 * the passcode indicator, and the title, subtitle and message texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.teltadex.myd.ui.common.passcodeindicator.PasscodeIndicator;

public final class PasscodeConfirmBinding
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
    
    /**
     * The guide argument is stored as headerView, and the other arguments go to their fields in
     * order with no checks.
     */
    public PasscodeConfirmBinding(@NonNull final ConstraintLayout cl, @NonNull final View guide, @NonNull final PasscodeIndicator indicator, @NonNull final TextView title, @NonNull final TextView subtitle, @NonNull final TextView message)
    {
        this.rootLayout = cl;
        this.headerView = guide;
        this.passcodeIndicator = indicator;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.messageText = message;
    }
}
