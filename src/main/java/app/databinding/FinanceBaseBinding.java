package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of layout_report_finance: the chart of the finance data counts, the arrow button, the
 * bank, card, insurance and stock counts and the last update.
 */
public abstract class FinanceBaseBinding extends ViewDataBinding {
    @NonNull
    public final BarChart chart;

    @NonNull
    public final LinearLayout arrowLayout;

    @NonNull
    public final TextView bankText;

    @NonNull
    public final TextView cardText;

    @NonNull
    public final TextView insuranceText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final AppCompatTextView updateText;

    protected FinanceBaseBinding(Object bindingComponent, View root, BarChart chart, LinearLayout arrowLayout,
            TextView bankText, TextView cardText, TextView insuranceText, TextView stockText,
            AppCompatTextView updateText) {
        super(bindingComponent, root, 0);
        this.chart = chart;
        this.arrowLayout = arrowLayout;
        this.bankText = bankText;
        this.cardText = cardText;
        this.insuranceText = insuranceText;
        this.stockText = stockText;
        this.updateText = updateText;
    }
}
