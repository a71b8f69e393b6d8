/*
 * Holds a paged view with its dots indicator, an image and a text in final fields set once by the
 * constructor. The root constraint layout is accepted but not kept, so callers reach only these
 * four views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DotsPagerBinding {
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ViewPager2 viewPager;

    public DotsPagerBinding(@NonNull ConstraintLayout constraintlayout,
        @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatImageView imageView,
        @NonNull AppCompatTextView textView, @NonNull ViewPager2 viewPager) {
      this.dotsIndicator = dotsIndicator;
      this.imageView = imageView;
      this.textView = textView;
      this.viewPager = viewPager;
    }
}
