package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;

/**
 * Base of the data market detail tab (fragment_transaction_detail_info): the section labels, the
 * ad banner, the sales and privacy sections and the list of transaction types.
 */
public abstract class DataMarketBase extends ViewDataBinding {

    @NonNull public final TextView dataMarketBaseLabelTv;
    @NonNull public final TextView dataMarketDetailLabelSubTv;
    @NonNull public final TextView dataMarketDetailLabelTv;
    @NonNull public final TextView dataMarketUsefulLabelTv;
    @NonNull public final ImageView ivBanner;
    @NonNull public final TransactionInfoBinding salesInfo;
    @NonNull public final UsefulInfoBinding privacyInfo;
    @NonNull public final LinearLayout llTransactionTypeList;

    public DataMarketBase(Object bindingComponent, View root, TextView dataMarketBaseLabelTv,
            TextView dataMarketDetailLabelSubTv, TextView dataMarketDetailLabelTv, TextView dataMarketUsefulLabelTv,
            ImageView ivBanner, TransactionInfoBinding salesInfo, UsefulInfoBinding privacyInfo,
            LinearLayout llTransactionTypeList) {
        super(bindingComponent, root, 0);
        this.dataMarketBaseLabelTv = dataMarketBaseLabelTv;
        this.dataMarketDetailLabelSubTv = dataMarketDetailLabelSubTv;
        this.dataMarketDetailLabelTv = dataMarketDetailLabelTv;
        this.dataMarketUsefulLabelTv = dataMarketUsefulLabelTv;
        this.ivBanner = ivBanner;
        this.salesInfo = salesInfo;
        this.privacyInfo = privacyInfo;
        this.llTransactionTypeList = llTransactionTypeList;
    }

    @NonNull
    public static DataMarketBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_detail_info, root, attachToRoot, null);
    }
}
