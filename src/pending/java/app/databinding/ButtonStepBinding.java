package app.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds two buttons and two nested bindings.
 */
public final class ButtonStepBinding
{
    @NonNull
    public final Button firstButton;
    
    @NonNull
    public final Button secondButton;
    
    @NonNull
    public final ResultViewBinding cardBinding;
    
    @NonNull
    public final StepGuideBinding stepGuideBinding;
    
    /**
     * The layout argument is not stored. Only the buttons and the nested bindings stay reachable.
     */
    public ButtonStepBinding(@NonNull final ConstraintLayout layout, @NonNull final Button first, @NonNull final Button second, @NonNull final ResultViewBinding cardBinding, @NonNull final StepGuideBinding stepGuideBinding)
    {
        this.firstButton = first;
        this.secondButton = second;
        this.cardBinding = cardBinding;
        this.stepGuideBinding = stepGuideBinding;
    }
}
