package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The sales section of the data market detail tab (layout_data_market_base_info): the data type
 * grid, the collecting period, the number of sales, the sales period and the points.
 */
public final class TransactionInfoBinding {
    @NonNull public final RecyclerView rvDataType;
    @NonNull public final TextView tvTargetTran;
    @NonNull public final TextView tvMaxIssuable;
    @NonNull public final TextView tvTargetTranCntTitle;
    @NonNull public final TextView tvSalesDuration;
    @NonNull public final TextView tvTargetTranDateTitle;
    @NonNull public final TextView tvTargetTranInfo;
    @NonNull public final TextView tvCollectPeriod;
    @NonNull public final TextView tvSalesPoint;
    @NonNull public final TextView tvTargetTranPointTitle;
    @NonNull public final TextView tvTargetTranType;

    public TransactionInfoBinding(RecyclerView rvDataType, TextView tvTargetTran, TextView tvMaxIssuable,
            TextView tvTargetTranCntTitle, TextView tvSalesDuration, TextView tvTargetTranDateTitle,
            TextView tvTargetTranInfo, TextView tvCollectPeriod, TextView tvSalesPoint,
            TextView tvTargetTranPointTitle, TextView tvTargetTranType) {
        this.rvDataType = rvDataType;
        this.tvTargetTran = tvTargetTran;
        this.tvMaxIssuable = tvMaxIssuable;
        this.tvTargetTranCntTitle = tvTargetTranCntTitle;
        this.tvSalesDuration = tvSalesDuration;
        this.tvTargetTranDateTitle = tvTargetTranDateTitle;
        this.tvTargetTranInfo = tvTargetTranInfo;
        this.tvCollectPeriod = tvCollectPeriod;
        this.tvSalesPoint = tvSalesPoint;
        this.tvTargetTranPointTitle = tvTargetTranPointTitle;
        this.tvTargetTranType = tvTargetTranType;
    }
}
