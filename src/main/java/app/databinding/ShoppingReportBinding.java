/*
 * Concrete binding built on LayoutShoppingBinding. It shows the mall count and order count that a
 * ShoppingReportViewModel exposes as LiveData, formatted through the currency and
 * total_purchase_count strings. Flag bits: 0x1 means the mall-count LiveData changed, 0x2 the
 * order-count LiveData changed, 0x4 a new view model, and 0x8 invalidate all. setViewModel and
 * onFieldChange set bits under the lock. executeBindings snapshots the flags, re-registers the
 * LiveData it reads, and rewrites only the affected TextViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.teltadex.myd.R;
import io.teltadex.myd.ui.report.shopping.ShoppingReportViewModel;
import tags.BindingTags;

public final class ShoppingReportBinding extends LayoutShoppingBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without expressions take slots 3 to 7. Slots 0 to 2 hold the root LinearLayout and
        // the two TextViews that carry expressions.
        sparseIntArray.put(R.id.tv_title, 3);
        sparseIntArray.put(R.id.tv_start_date, 4);
        sparseIntArray.put(R.id.textView2, 5);
        sparseIntArray.put(R.id.tv_end_date, 6);
        sparseIntArray.put(R.id.tv_detail_condition, 7);
    }

    public ShoppingReportBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ShoppingReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.currencyView.setTag(null);
        this.purchaseCountView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ShoppingReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        // Property id 7 is also the only id that setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShoppingReportViewModel viewModel = this.viewModel;
        String currencyStringToSet = null;
        String purchaseCountStringToSet = null;
        // 0xf covers every bit, and each inner mask drops the other LiveData's bit. For example, a
        // mall-count change (0x1) passes 0xd but not 0xe, so only the currency text is recomputed.
        if ((localDirtyFlags & 0xf) != 0) {
            if ((localDirtyFlags & 0xd) != 0) {
                LiveData<Integer> mallCountLive = viewModel != null ? viewModel.getMallCountLive() : null;
                // Registration slot 0 ties this LiveData to onFieldChange with localFieldId 0,
                // which sets bit 0x1; slot 1 below likewise sets 0x2.
                updateLiveDataRegistration(0, mallCountLive);
                // With no view model or no LiveData, null is passed as the format argument.
                Integer mallCount = mallCountLive != null ? mallCountLive.getValue() : null;
                currencyStringToSet = this.currencyView.getResources().getString(R.string.currency, mallCount);
            }
            if ((localDirtyFlags & 0xe) != 0) {
                LiveData<Integer> orderCountLive = viewModel != null ? viewModel.getOrderCountLive() : null;
                updateLiveDataRegistration(1, orderCountLive);
                Integer orderCount = orderCountLive != null ? orderCountLive.getValue() : null;
                purchaseCountStringToSet = this.purchaseCountView.getResources().getString(R.string.total_purchase_count, orderCount);
            }
        }
        // The text is written under the same mask that computed it, so an unrelated change never
        // overwrites it with the null placeholder.
        if ((localDirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.currencyView, currencyStringToSet);
        }
        if ((localDirtyFlags & 0xe) != 0) {
            TextViewBindingAdapter.setText(this.purchaseCountView, purchaseCountStringToSet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the mall-count registration and 1 the order-count one. Only fieldId 0,
        // the whole-object change a LiveData reports, marks a bit; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LiveData liveData2 = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 7) {
            return false;
        }
        setViewModel((ShoppingReportViewModel) variable);
        return true;
    }
}
