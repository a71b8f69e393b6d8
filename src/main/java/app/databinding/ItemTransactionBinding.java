package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

/**
 * Holds the views of one data-market proposal row (item_transaction).
 */
public final class ItemTransactionBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivTransactionAnonymous;
    @NonNull
    public final TextView tvTransactionAnonymous;
    @NonNull
    public final TextView tvProcessType;
    @NonNull
    public final TextView tvTransactionTitle;
    @NonNull
    public final TextView tvScheduleTime;
    @NonNull
    public final TextView tvTransactionPeriod;
    @NonNull
    public final TextView tvTransactionPoint;
    @NonNull
    public final TextView tvTransactionCompany;

    public ItemTransactionBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBackground,
            @NonNull ImageView ivTransactionAnonymous, @NonNull TextView tvTransactionAnonymous,
            @NonNull TextView tvProcessType, @NonNull TextView tvTransactionTitle,
            @NonNull TextView tvScheduleTime, @NonNull TextView tvTransactionPeriod,
            @NonNull TextView tvTransactionPoint, @NonNull TextView tvTransactionCompany) {
        this.root = root;
        this.ivBackground = ivBackground;
        this.ivTransactionAnonymous = ivTransactionAnonymous;
        this.tvTransactionAnonymous = tvTransactionAnonymous;
        this.tvProcessType = tvProcessType;
        this.tvTransactionTitle = tvTransactionTitle;
        this.tvScheduleTime = tvScheduleTime;
        this.tvTransactionPeriod = tvTransactionPeriod;
        this.tvTransactionPoint = tvTransactionPoint;
        this.tvTransactionCompany = tvTransactionCompany;
    }

    /**
     * Looks up the row's views; throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ItemTransactionBinding bind(@NonNull View view) {
        int[] ids = {R.id.iv_background, R.id.iv_transaction_anonymous, R.id.tv_transaction_anonymous,
                R.id.tv_process_type, R.id.tv_transaction_title, R.id.tv_schedule_time,
                R.id.tv_transaction_period, R.id.tv_transaction_point, R.id.tv_transaction_company};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ItemTransactionBinding((ConstraintLayout) view, (ImageView) views[0], (ImageView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8]);
    }
}
