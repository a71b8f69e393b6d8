package app.databinding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.teltadex.myd.ui.common.ShadowConstraintLayout;

/**
 * Holds the views of the data-market home (fragment_transaction): the sort chip, the category
 * chips, the shortcut cards, the banner pager, the no-data view and the proposal list.
 */
public final class CategoryBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final Chip btnTransactionSort;
    @NonNull
    public final ChipGroup cgFilterGroup;
    @NonNull
    public final Chip chipFilterKeyword;
    @NonNull
    public final Chip chipFilterShopping;
    @NonNull
    public final ShadowConstraintLayout clAttendance;
    @NonNull
    public final ShadowConstraintLayout clDq;
    @NonNull
    public final ShadowConstraintLayout clReceipt;
    @NonNull
    public final ShadowConstraintLayout clSurvey;
    @NonNull
    public final ShadowConstraintLayout clTnk;
    @NonNull
    public final HorizontalScrollView hSv;
    @NonNull
    public final ScrollViewBinding layoutNoData;
    @NonNull
    public final PagerBinding layoutTransactionBanner;
    @NonNull
    public final RecyclerView rvTransaction;

    public CategoryBinding(@NonNull CoordinatorLayout root, @NonNull Chip btnTransactionSort,
            @NonNull ChipGroup cgFilterGroup, @NonNull Chip chipFilterKeyword, @NonNull Chip chipFilterShopping,
            @NonNull ShadowConstraintLayout clAttendance, @NonNull ShadowConstraintLayout clDq,
            @NonNull ShadowConstraintLayout clReceipt, @NonNull ShadowConstraintLayout clSurvey,
            @NonNull ShadowConstraintLayout clTnk, @NonNull HorizontalScrollView hSv,
            @NonNull ScrollViewBinding layoutNoData, @NonNull PagerBinding layoutTransactionBanner,
            @NonNull RecyclerView rvTransaction) {
        this.root = root;
        this.btnTransactionSort = btnTransactionSort;
        this.cgFilterGroup = cgFilterGroup;
        this.chipFilterKeyword = chipFilterKeyword;
        this.chipFilterShopping = chipFilterShopping;
        this.clAttendance = clAttendance;
        this.clDq = clDq;
        this.clReceipt = clReceipt;
        this.clSurvey = clSurvey;
        this.clTnk = clTnk;
        this.hSv = hSv;
        this.layoutNoData = layoutNoData;
        this.layoutTransactionBanner = layoutTransactionBanner;
        this.rvTransaction = rvTransaction;
    }
}
