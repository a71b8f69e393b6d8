/*
 * Groups the views of a screen with a CoordinatorLayout root. These are three Chips, a ChipGroup,
 * a HorizontalScrollView, five ShadowConstraintLayout cards, a RecyclerView and two nested
 * bindings, ScrollViewBinding and PagerBinding. It only carries references: the constructor stores
 * each argument in a public final field. There is no inflate, bind or getRoot, so whoever looks up
 * the views must build this binding.
 */
package app.databinding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.teltadex.myd.ui.common.ShadowConstraintLayout;

public final class FilterBinding {
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final HorizontalScrollView chipScroll;

    @NonNull
    public final ShadowConstraintLayout fifthCard;

    @NonNull
    public final Chip firstChip;

    @NonNull
    public final ShadowConstraintLayout firstCard;

    @NonNull
    public final ShadowConstraintLayout fourthCard;

    /**
     * The nested bindings are held as binding objects rather than views, so callers reach their
     * children through pagerBinding and scrollBinding.
     */
    @NonNull
    public final PagerBinding pagerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollViewBinding scrollBinding;

    @NonNull
    public final Chip secondChip;

    @NonNull
    public final ShadowConstraintLayout secondCard;

    @NonNull
    public final Chip thirdChip;

    @NonNull
    public final ShadowConstraintLayout thirdCard;

    public FilterBinding(@NonNull CoordinatorLayout rootView, @NonNull Chip firstChip,
            @NonNull ChipGroup chipGroup, @NonNull Chip secondChip, @NonNull Chip thirdChip,
            @NonNull ShadowConstraintLayout firstCard, @NonNull ShadowConstraintLayout secondCard,
            @NonNull ShadowConstraintLayout thirdCard,
            @NonNull ShadowConstraintLayout fourthCard,
            @NonNull ShadowConstraintLayout fifthCard,
            @NonNull HorizontalScrollView chipScroll,
            @NonNull ScrollViewBinding scrollBinding, @NonNull PagerBinding pagerBinding,
            @NonNull RecyclerView recyclerView) {
        // Fields are assigned straight from the arguments. The @NonNull annotations are not
        // checked at run time, so a null argument would be stored as is.
        this.firstChip = firstChip;
        this.chipGroup = chipGroup;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.chipScroll = chipScroll;
        this.scrollBinding = scrollBinding;
        this.pagerBinding = pagerBinding;
        this.recyclerView = recyclerView;
    }
}
