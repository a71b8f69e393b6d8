/*
 * Holds a nested header binding and a title text for a titled slot, stored exactly as passed.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleSlotBinding
{
    @NonNull
    public final HeaderBinding headerSlot;
    
    @NonNull
    public final TextView titleText;
    
    public TitleSlotBinding(@NonNull final ConstraintLayout cl, @NonNull final HeaderBinding header, @NonNull final TextView title)
    {
        this.headerSlot = header;
        this.titleText = title;
    }
}
