package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.teltadex.myd.R;

/**
 * View binding for dialog_confirm_cancel: a title, a content text and confirm and cancel buttons.
 */
public final class DialogConfirmCancelBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCancel;

    public DialogConfirmCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvConfirm, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) com.google.gson.internal.c_2.q(id, root);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) com.google.gson.internal.c_2.q(id, root);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) com.google.gson.internal.c_2.q(id, root);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) com.google.gson.internal.c_2.q(id, root);
            if (tvCancel == null) {
                break missingId;
            }

            return new DialogConfirmCancelBinding((ConstraintLayout) root, tvTitle, tvContent, tvConfirm, tvCancel);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
