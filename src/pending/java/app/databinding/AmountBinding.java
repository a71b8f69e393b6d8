package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that show a currency and a shipping cost. Each subclass decides which views a
 * setter marks for refresh.
 */
public abstract class AmountBinding extends ViewDataBinding {
    public static final int NO_STATE = 0;

    public Integer mCurrency;

    public Integer mShippingCost;

    @NonNull
    public final TextView currencyView;

    public AmountBinding(Object _bindingComponent, View _root, TextView currencyView) {
        super(0, _root, _bindingComponent);
        this.currencyView = currencyView;
    }

    /**
     * The implementation must store the value and schedule a rebind.
     */
    public abstract void setCurrency(Integer currency);

    public abstract void setShippingCost(Integer shippingCost);
}
