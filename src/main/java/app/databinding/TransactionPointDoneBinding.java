package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of the points-earned dialog (dialog_transaction_point_done).
 */
public final class TransactionPointDoneBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView pointText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalPointText;

    public TransactionPointDoneBinding(@NonNull CardView root, @NonNull ImageView closeButton,
            @NonNull TextView pointText, @NonNull TextView subtitleText, @NonNull TextView titleText,
            @NonNull TextView totalPointText) {
        this.root = root;
        this.closeButton = closeButton;
        this.pointText = pointText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.totalPointText = totalPointText;
    }
}
