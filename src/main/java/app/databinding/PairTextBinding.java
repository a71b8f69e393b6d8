/*
 * Pairs two text views as final fields in argument order: the first argument becomes firstText and
 * the second becomes secondText.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class PairTextBinding
{
    @NonNull
    public final TextView firstText;
    
    @NonNull
    public final TextView secondText;
    
    public PairTextBinding(@NonNull final TextView textView, @NonNull final TextView textView2)
    {
        this.firstText = textView;
        this.secondText = textView2;
    }
}
