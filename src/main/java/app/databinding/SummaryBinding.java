package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds three texts and three divider views.
 */
public final class SummaryBinding
{
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;
    
    @NonNull
    public final TextView valueText;
    
    @NonNull
    public final View firstDivider;
    
    @NonNull
    public final View secondDivider;
    
    @NonNull
    public final View thirdDivider;
    
    /**
     * The root layout is not stored. The argument dashBorder becomes secondDivider, and the views
     * keep their argument order.
     */
    public SummaryBinding(@NonNull final ConstraintLayout cl, @NonNull final TextView textView, @NonNull final TextView textView2, @NonNull final TextView textView3, @NonNull final View view, @NonNull final View dashBorder, @NonNull final View view2)
    {
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.firstDivider = view;
        this.secondDivider = dashBorder;
        this.thirdDivider = view2;
    }
}
