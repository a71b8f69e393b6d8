package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.teltadex.myd.R;

/**
 * View binding of item_report_shopping: one mall of the shopping report with its colour swatch,
 * name, order count and update button.
 */
public final class ItemReportShoppingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShoppingColor;

    @NonNull
    public final TextView tvShoppingName;

    @NonNull
    public final TextView tvShoppingCnt;

    @NonNull
    public final ImageView ivShoppingUpdate;

    private ItemReportShoppingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShoppingColor,
            @NonNull TextView tvShoppingName, @NonNull TextView tvShoppingCnt, @NonNull ImageView ivShoppingUpdate) {
        this.rootView = rootView;
        this.ivShoppingColor = ivShoppingColor;
        this.tvShoppingName = tvShoppingName;
        this.tvShoppingCnt = tvShoppingCnt;
        this.ivShoppingUpdate = ivShoppingUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportShoppingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_report_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemReportShoppingBinding((LinearLayout) root, root.findViewById(R.id.iv_shopping_color),
                root.findViewById(R.id.tv_shopping_name), root.findViewById(R.id.tv_shopping_cnt),
                root.findViewById(R.id.iv_shopping_update));
    }
}
