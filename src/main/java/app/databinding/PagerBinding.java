/*
 * Holds a title text and a ViewPager2 as final fields, stored exactly as passed with no view
 * lookup.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding
{
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final ViewPager2 pager;
    
    public PagerBinding(@NonNull final TextView textView, @NonNull final ViewPager2 pager)
    {
        this.titleText = textView;
        this.pager = pager;
    }
}
