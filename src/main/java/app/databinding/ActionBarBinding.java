/*
 * Holds the two navigation buttons and three text views of an action bar row as final fields, so
 * callers reach them directly without repeated view lookups.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionBarBinding
{
    @NonNull
    public final Button backButton;
    
    @NonNull
    public final Button nextButton;
    
    @NonNull
    public final TextView textOne;
    
    @NonNull
    public final TextView textTwo;
    
    @NonNull
    public final TextView textThree;
    
    /**
     * Each view is stored exactly as passed, with no lookup or null check, so the caller must hand
     * in views already found in the inflated layout.
     */
    public ActionBarBinding(@NonNull final ConstraintLayout layout, @NonNull final Button backBtn, @NonNull final Button nextBtn, @NonNull final TextView textOne, @NonNull final TextView textTwo, @NonNull final TextView textThree)
    {
        this.backButton = backBtn;
        this.nextButton = nextBtn;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
