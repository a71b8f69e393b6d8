package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;

import com.github.mikephil.charting.charts.BarChart;

import binding.BindingTags;
import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.ShadowConstraintLayout;

public final class FinanceCardBinding extends FinanceBaseBinding {

    public FinanceCardBinding(f_2 bindingComponent, @NonNull View view) {
        // 10 is one more than the highest index in viewIdMap, which is 9. Index 0 is left for the
        // root.
        this(bindingComponent, view, l(bindingComponent, view, 10, null, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding.
    private FinanceCardBinding(f_2 bindingComponent, View view, Object[] bindings) {
        // Binding indices are not passed in order. Indices 1 (tv_title_finance) and 3
        // (iv_finance_arrow) are mapped but no field receives them. A cast here must change along
        // with its viewIdMap entry.
        super(bindingComponent, view, (BarChart) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (AppCompatTextView) bindings[4]);
        ((ShadowConstraintLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Runs last, after super has assigned every field. It sets dirtyFlags to 1 and calls o().
        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            // This binding has no variables, so clearing the flags is all this does.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // Always false, because this binding observes no fields.
        return false;
    }

    /**
     * Starts with every bit set. j() in the constructor lowers it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The values are indices into the bindings array and must agree with the indices the
        // private constructor casts.
        viewIdMap.put(R.ViewIds.tv_title_finance, 1);
        viewIdMap.put(R.ViewIds.ll_finance_arrow, 2);
        viewIdMap.put(R.ViewIds.iv_finance_arrow, 3);
        viewIdMap.put(R.ViewIds.tv_finance_update, 4);
        viewIdMap.put(R.ViewIds.chart_finance, 5);
        viewIdMap.put(R.ViewIds.tv_finance_bank, 6);
        viewIdMap.put(R.ViewIds.tv_finance_card, 7);
        viewIdMap.put(R.ViewIds.tv_finance_stock, 8);
        viewIdMap.put(R.ViewIds.tv_finance_insurance, 9);
    }
}
