package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.DataCountView;

/**
 * Base of the sale possibility sheet: the connection and data counters, their shortfall texts,
 * the possibility banner and the real-name rows.
 */
public abstract class BottomDialogSalePossibilityBinding extends ViewDataBinding {

    @NonNull public final Button btnCheck;
    @NonNull public final ImageView ivCancel;
    @NonNull public final ImageView ivTransactionPossibility;
    @NonNull public final LinearLayout myDataRealNameNotice;
    @NonNull public final LinearLayout myDataRealNameSection;
    @NonNull public final DataCountView pic0;
    @NonNull public final DataCountView pic1;
    @NonNull public final TextView tvLackConnect;
    @NonNull public final TextView tvLackMyData;
    @NonNull public final TextView tvTransactionPossibility;
    @NonNull public final TextView tvTransactionPossibleGuide;
    @NonNull public final TextView tvUpdateLackConnect;
    @NonNull public final TextView tvUpdateLackMyData;
    @NonNull public final View vTransactionPossibility;
    @NonNull public final View vUpdateLackMyData;

    public BottomDialogSalePossibilityBinding(Object bindingComponent, View root, Button btnCheck, ImageView ivCancel,
            ImageView ivTransactionPossibility, LinearLayout myDataRealNameNotice, LinearLayout myDataRealNameSection,
            DataCountView pic0, DataCountView pic1, TextView tvLackConnect, TextView tvLackMyData,
            TextView tvTransactionPossibility, TextView tvTransactionPossibleGuide, TextView tvUpdateLackConnect,
            TextView tvUpdateLackMyData, View vTransactionPossibility, View vUpdateLackMyData) {
        super(bindingComponent, root, 0);
        this.btnCheck = btnCheck;
        this.ivCancel = ivCancel;
        this.ivTransactionPossibility = ivTransactionPossibility;
        this.myDataRealNameNotice = myDataRealNameNotice;
        this.myDataRealNameSection = myDataRealNameSection;
        this.pic0 = pic0;
        this.pic1 = pic1;
        this.tvLackConnect = tvLackConnect;
        this.tvLackMyData = tvLackMyData;
        this.tvTransactionPossibility = tvTransactionPossibility;
        this.tvTransactionPossibleGuide = tvTransactionPossibleGuide;
        this.tvUpdateLackConnect = tvUpdateLackConnect;
        this.tvUpdateLackMyData = tvUpdateLackMyData;
        this.vTransactionPossibility = vTransactionPossibility;
        this.vUpdateLackMyData = vUpdateLackMyData;
    }

    @NonNull
    public static BottomDialogSalePossibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_dialog_sale_possibility, root, attachToRoot, null);
    }
}
