package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Views of layout_report_connection: the chart of connected data, the image shown when nothing is
 * connected, the four legend texts, the subtitle and the title.
 */
public abstract class ChartBindingBase extends ViewDataBinding {
    @NonNull
    public final PieChart chart;

    @NonNull
    public final ImageView nonConnectionImage;

    @NonNull
    public final TextView connection0;

    @NonNull
    public final TextView connection1;

    @NonNull
    public final TextView connection2;

    @NonNull
    public final TextView connection3;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView title;

    protected ChartBindingBase(Object bindingComponent, View root, PieChart chart, ImageView nonConnectionImage,
            TextView connection0, TextView connection1, TextView connection2, TextView connection3,
            AppCompatTextView subTitle, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.chart = chart;
        this.nonConnectionImage = nonConnectionImage;
        this.connection0 = connection0;
        this.connection1 = connection1;
        this.connection2 = connection2;
        this.connection3 = connection3;
        this.subTitle = subTitle;
        this.title = title;
    }
}
