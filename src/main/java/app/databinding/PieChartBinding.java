/*
 * Abstract data-binding base that holds a pie chart, a linear container, a list view and two text
 * views as final fields for subclasses to fill. The zero passed to the superclass declares no
 * observed local fields, so this class itself tracks no LiveData or observables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final AppCompatTextView updateView;

    public PieChartBinding(final Object bindingComponent, final View root,
            final PieChart pieChart, final LinearLayout container,
            final RecyclerView recyclerView, final AppCompatTextView countView,
            final AppCompatTextView updateView) {
        super(bindingComponent, root, 0);
        this.pieChart = pieChart;
        this.container = container;
        this.recyclerView = recyclerView;
        this.countView = countView;
        this.updateView = updateView;
    }

}
