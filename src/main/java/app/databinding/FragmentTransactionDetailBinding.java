package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a proposal's detail screen (fragment_transaction_detail): its banner, title,
 * points, the two tabs over the frame their fragments show in, and the sell button.
 */
public final class FragmentTransactionDetailBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final MaterialButton btnProcessTransaction;
    @NonNull public final FrameLayout frame;
    @NonNull public final ImageView ivArrowTop;
    @NonNull public final ImageView landingIv;
    @NonNull public final StepGuideBinding stepGuide;
    @NonNull public final LinearLayout llPossibility;
    @NonNull public final NestedScrollView sv;
    @NonNull public final TextView tvCompanyInfo;
    @NonNull public final TextView tvCompanyName;
    @NonNull public final TextView tvPoint;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvTransactionDataType;
    @NonNull public final TextView tvTransactionInfo;
    @NonNull public final TextView tvTransactionMax;
    @NonNull public final TextView tvTransactionType;
    @NonNull public final View view;
    @NonNull public final View viewCompany;
    @NonNull public final View viewDivider;
    @NonNull public final View viewLine;
    @NonNull public final View viewTransaction;

    public FragmentTransactionDetailBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnProcessTransaction,
            @NonNull FrameLayout frame, @NonNull ImageView ivArrowTop, @NonNull ImageView landingIv,
            @NonNull StepGuideBinding stepGuide, @NonNull LinearLayout llPossibility, @NonNull NestedScrollView sv,
            @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyName, @NonNull TextView tvPoint,
            @NonNull TextView tvTitle, @NonNull TextView tvTransactionDataType, @NonNull TextView tvTransactionInfo,
            @NonNull TextView tvTransactionMax, @NonNull TextView tvTransactionType, @NonNull View view,
            @NonNull View viewCompany, @NonNull View viewDivider, @NonNull View viewLine, @NonNull View viewTransaction) {
        this.root = root;
        this.btnProcessTransaction = btnProcessTransaction;
        this.frame = frame;
        this.ivArrowTop = ivArrowTop;
        this.landingIv = landingIv;
        this.stepGuide = stepGuide;
        this.llPossibility = llPossibility;
        this.sv = sv;
        this.tvCompanyInfo = tvCompanyInfo;
        this.tvCompanyName = tvCompanyName;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
        this.tvTransactionDataType = tvTransactionDataType;
        this.tvTransactionInfo = tvTransactionInfo;
        this.tvTransactionMax = tvTransactionMax;
        this.tvTransactionType = tvTransactionType;
        this.view = view;
        this.viewCompany = viewCompany;
        this.viewDivider = viewDivider;
        this.viewLine = viewLine;
        this.viewTransaction = viewTransaction;
    }
}
