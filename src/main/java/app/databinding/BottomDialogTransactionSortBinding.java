package app.databinding;

import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the proposal sort sheet (bottom_dialog_transaction_sort).
 */
public final class BottomDialogTransactionSortBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton btnQuery;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatRadioButton rbAscendingPoint;
    @NonNull
    public final AppCompatRadioButton rbCreatedTime;
    @NonNull
    public final AppCompatRadioButton rbDescendingPoint;
    @NonNull
    public final AppCompatRadioButton rbStartedTime;
    @NonNull
    public final RadioGroup rgSort;
    @NonNull
    public final TextView tvSortTitle;

    public BottomDialogTransactionSortBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnQuery,
            @NonNull ImageView ivClose, @NonNull AppCompatRadioButton rbAscendingPoint,
            @NonNull AppCompatRadioButton rbCreatedTime, @NonNull AppCompatRadioButton rbDescendingPoint,
            @NonNull AppCompatRadioButton rbStartedTime, @NonNull RadioGroup rgSort, @NonNull TextView tvSortTitle) {
        this.root = root;
        this.btnQuery = btnQuery;
        this.ivClose = ivClose;
        this.rbAscendingPoint = rbAscendingPoint;
        this.rbCreatedTime = rbCreatedTime;
        this.rbDescendingPoint = rbDescendingPoint;
        this.rbStartedTime = rbStartedTime;
        this.rgSort = rgSort;
        this.tvSortTitle = tvSortTitle;
    }
}
