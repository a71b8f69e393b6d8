package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.report.shopping.ShoppingReportViewModel;

/**
 * Views of layout_shopping, the top of the shopping report: the searched range with its button,
 * and the paid total and order count bound from the view model.
 */
public abstract class LayoutShoppingBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateRangeText;

    @NonNull
    public final TextView currencyView;

    @NonNull
    public final TextView purchaseCountView;

    @NonNull
    public final TextView dateRange;

    @NonNull
    public final TextView toDateText;

    @NonNull
    public final TextView fromDateText;

    @NonNull
    public final TextView title;

    @Bindable
    protected ShoppingReportViewModel viewModel;

    protected LayoutShoppingBinding(Object bindingComponent, View root, TextView dateRangeText, TextView currencyView,
            TextView purchaseCountView, TextView dateRange, TextView toDateText, TextView fromDateText, TextView title) {
        super(bindingComponent, root, 2);
        this.dateRangeText = dateRangeText;
        this.currencyView = currencyView;
        this.purchaseCountView = purchaseCountView;
        this.dateRange = dateRange;
        this.toDateText = toDateText;
        this.fromDateText = fromDateText;
        this.title = title;
    }

    public abstract void setViewModel(ShoppingReportViewModel viewModel);

    public ShoppingReportViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LayoutShoppingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_shopping, root, attachToRoot, null);
    }
}
