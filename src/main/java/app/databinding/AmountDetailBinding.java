/*
 * Concrete binding for the shopping total row: it formats the shipping cost and currency Integers
 * through string resources and writes them into two TextViews. Each setter stores its value, sets
 * one bit in dirtyFlags under the instance lock and requests a rebind. executeBindings later
 * snapshots and clears the flags, then updates only the views whose bits were set. Bit 0x1 is the
 * shipping cost, 0x2 the currency and 0x4 the invalidate-all bit, so a full invalidation refreshes
 * both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.DividerView;
import tags.BindingTags;

public final class AmountDetailBinding extends AmountBinding {
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; here
     * only the top divider, at slot 3.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    @NonNull
    public final TextView shippingCostView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider_top, 3);
    }

    public AmountDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 the root ConstraintLayout, 1 the shipping
        // cost view, 2 the currency view passed to the superclass, and 3 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AmountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        // Checks the type of the divider view, which this binding does not keep
        DividerView dividerTop = (DividerView) bindings[3];
        // All bits are set here, but invalidateAll at the end of the constructor overwrites them
        // with 4.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shippingCostView = (TextView) bindings[1];
        this.shippingCostView.setTag(null);
        this.currencyView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.AmountBinding
    public void setShippingCost(Integer shippingCost) {
        this.mShippingCost = shippingCost;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Property id 4 is the same id that setVariable routes to setShippingCost, and id 3 pairs
        // with setCurrency in the same way.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // app.databinding.AmountBinding
    public void setCurrency(Integer currency) {
        this.mCurrency = currency;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer shippingCost = this.mShippingCost;
        Integer currency = this.mCurrency;
        String shippingCostStringToSet = null;
        // Mask 0x5 is the shipping-cost bit plus the invalidate-all bit, and mask 0x6 below is the
        // currency bit plus invalidate-all. A currency-only change (0x2 & 0x5 = 0) therefore
        // leaves the shipping cost text untouched.
        if ((localDirtyFlags & 0x5) != 0) {
            shippingCostStringToSet = this.shippingCostView.getResources().getString(R.string.shopping_shipping_cost, shippingCost);
        }
        String currencyStringToSet = null;
        if ((localDirtyFlags & 0x6) != 0) {
            currencyStringToSet = this.currencyView.getResources().getString(R.string.currency, currency);
        }
        // Each text is written under the same mask that computed it, so a view whose string was
        // skipped is never overwritten with the null placeholder.
        if ((localDirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.shippingCostView, shippingCostStringToSet);
        }
        if ((localDirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.currencyView, currencyStringToSet);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which both masks in executeBindings include, so the next pass
            // rewrites both texts.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change can ever dirty it.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (variableId == 3) {
            setCurrency((Integer) variable);
        } else if (variableId == 4) {
            setShippingCost((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
