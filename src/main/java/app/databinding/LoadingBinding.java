/*
 * Holds the container, the title text and the progress bar of a loading view as final fields,
 * stored as passed with no lookups or checks.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingBinding
{
    @NonNull
    public final LinearLayout container;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final ProgressBar progressBar;
    
    public LoadingBinding(@NonNull final ConstraintLayout cl, @NonNull final LinearLayout container, @NonNull final TextView textView, @NonNull final ProgressBar progressBar)
    {
        this.container = container;
        this.titleText = textView;
        this.progressBar = progressBar;
    }
}
