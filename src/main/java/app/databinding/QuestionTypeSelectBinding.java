package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of bottom_dialog_service_center_type_select: the close button, one text per question
 * type and the title.
 */
public final class QuestionTypeSelectBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCommon;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvInquiry;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvTitle;

    public QuestionTypeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
            @NonNull TextView tvAll, @NonNull TextView tvCommon, @NonNull TextView tvError,
            @NonNull TextView tvInquiry, @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.tvAll = tvAll;
        this.tvCommon = tvCommon;
        this.tvError = tvError;
        this.tvInquiry = tvInquiry;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
