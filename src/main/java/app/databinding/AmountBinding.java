/*
 * Abstract data-binding base for the item_shopping_total layout. It keeps the currency TextView
 * and two Integer variables, currency and shipping cost. Subclasses implement the setters so that
 * setting a value can mark the binding dirty and trigger a rebind. inflate delegates to
 * ViewDataBinding.inflateInternal, which creates the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class AmountBinding extends ViewDataBinding {
    public static final int NO_STATE = 0;

    public Integer mCurrency;

    public Integer mShippingCost;

    @NonNull
    public final TextView currencyView;

    public AmountBinding(Object _bindingComponent, View _root, TextView currencyView) {
        super(_bindingComponent, _root, 0);
        this.currencyView = currencyView;
    }

    public abstract void setCurrency(Integer currency);

    public abstract void setShippingCost(Integer shippingCost);

    public Integer getCurrency() {
        return mCurrency;
    }

    public Integer getShippingCost() {
        return mShippingCost;
    }

    @NonNull
    public static AmountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_total, root, attachToRoot, null);
    }
}
