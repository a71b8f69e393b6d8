/*
 * Data-binding class for a finance card layout that collects the layout's views into numbered
 * slots and passes them to FinanceBaseBinding. The public constructor has mapBindings walk the
 * view tree using viewIdMap. The private constructor then casts each slot to its view type. The
 * binding declares no variables, so executeBindings only clears dirtyFlags and sets no view
 * values. invalidateAll marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;

import tags.BindingTags;
import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.ShadowConstraintLayout;

public final class FinanceCardBinding extends FinanceBaseBinding {

    public FinanceCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the slot count: index 0 for the root plus indexes 1 to 9 from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding.
    private FinanceCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers follow viewIdMap: for example, bindings[5] is chart_finance and bindings[4]
        // is tv_finance_update. A view of another type in a slot fails its cast here.
        super(bindingComponent, view, (BarChart) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (AppCompatTextView) bindings[4]);
        ((ShadowConstraintLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title_finance, 1);
        viewIdMap.put(R.id.ll_finance_arrow, 2);
        viewIdMap.put(R.id.iv_finance_arrow, 3);
        viewIdMap.put(R.id.tv_finance_update, 4);
        viewIdMap.put(R.id.chart_finance, 5);
        viewIdMap.put(R.id.tv_finance_bank, 6);
        viewIdMap.put(R.id.tv_finance_card, 7);
        viewIdMap.put(R.id.tv_finance_stock, 8);
        viewIdMap.put(R.id.tv_finance_insurance, 9);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every variableId is rejected with false.
    return false;
  }
}
