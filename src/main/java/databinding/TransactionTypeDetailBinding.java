package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

/**
 * Views of item_transaction_type_detail, one data type of a proposal's detail list: its icon, title and
 * message, and the rows of its preview data.
 */
public final class TransactionTypeDetailBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivTransactionTypeIcon;
    @NonNull
    public final LinearLayout llRowDetail;
    @NonNull
    public final TextView tvTransactionTypeMsg;
    @NonNull
    public final TextView tvTransactionTypeTitle;

    public TransactionTypeDetailBinding(@NonNull LinearLayout root, @NonNull ImageView ivTransactionTypeIcon,
            @NonNull LinearLayout llRowDetail, @NonNull TextView tvTransactionTypeMsg,
            @NonNull TextView tvTransactionTypeTitle) {
        this.root = root;
        this.ivTransactionTypeIcon = ivTransactionTypeIcon;
        this.llRowDetail = llRowDetail;
        this.tvTransactionTypeMsg = tvTransactionTypeMsg;
        this.tvTransactionTypeTitle = tvTransactionTypeTitle;
    }

    @NonNull
    public static TransactionTypeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_transaction_type_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionTypeDetailBinding bind(@NonNull View rootView) {
        int id = R.id.iv_transaction_type_icon;
        ImageView ivTransactionTypeIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivTransactionTypeIcon != null) {
            id = R.id.ll_row_detail;
            LinearLayout llRowDetail = ViewBindings.findChildViewById(rootView, id);
            if (llRowDetail != null) {
                id = R.id.tv_transaction_type_msg;
                TextView tvTransactionTypeMsg = ViewBindings.findChildViewById(rootView, id);
                if (tvTransactionTypeMsg != null) {
                    id = R.id.tv_transaction_type_title;
                    TextView tvTransactionTypeTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTransactionTypeTitle != null) {
                        return new TransactionTypeDetailBinding((LinearLayout) rootView, ivTransactionTypeIcon,
                                llRowDetail, tvTransactionTypeMsg, tvTransactionTypeTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
