package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import app.databinding.PieChartBinding;
import io.teltadex.myd.R;
import tags.BindingTags;

/**
 * Binding of layout_report_shopping: slot 0 the root, slots 1 to 5 the chart, the title row, the
 * mall list, the order count and the last update. It binds no variables.
 */
public final class ReportShoppingBinding extends PieChartBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.chart_shopping, 1);
        viewsWithIds.put(R.id.ll_shopping, 2);
        viewsWithIds.put(R.id.rv_shopping_report, 3);
        viewsWithIds.put(R.id.tv_shopping_cnt, 4);
        viewsWithIds.put(R.id.tv_shopping_update, 5);
    }

    public ReportShoppingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ReportShoppingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PieChart) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
