package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.teltadex.myd.ui.common.DividerView;

/**
 * Views of item_service_center_question: the question row, its expand arrow and the answer block.
 */
public final class ItemViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DividerView dvClose;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ConstraintLayout layoutAnswer;

    @NonNull
    public final TextView tvAnswerDate;

    @NonNull
    public final TextView tvAnswerTag;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCreatedTime;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDivide;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    public ItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull DividerView dvClose,
            @NonNull ImageView ivExpand, @NonNull ConstraintLayout layoutAnswer,
            @NonNull TextView tvAnswerDate, @NonNull TextView tvAnswerTag,
            @NonNull TextView tvCommentContent, @NonNull TextView tvContent,
            @NonNull TextView tvCreatedTime, @NonNull TextView tvDelete, @NonNull TextView tvDivide,
            @NonNull TextView tvState, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dvClose = dvClose;
        this.ivExpand = ivExpand;
        this.layoutAnswer = layoutAnswer;
        this.tvAnswerDate = tvAnswerDate;
        this.tvAnswerTag = tvAnswerTag;
        this.tvCommentContent = tvCommentContent;
        this.tvContent = tvContent;
        this.tvCreatedTime = tvCreatedTime;
        this.tvDelete = tvDelete;
        this.tvDivide = tvDivide;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
