/*
 * Abstract data-binding base for the report screen, holding six nested bindings for its sections
 * in constructor order. inflate hands the layout to ViewDataBinding, which produces the binding
 * class generated for fragment_report and returns it typed as this base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class MenuBaseBinding extends ViewDataBinding
{
    public static final int BINDING_FLAGS;
    
    @NonNull
    public final ShadowLayoutBinding firstItem;
    
    @NonNull
    public final ChartBindingBase secondItem;
    
    @NonNull
    public final FinanceBaseBinding thirdItem;
    
    @NonNull
    public final KeywordReportBindingBase fourthItem;
    
    @NonNull
    public final ProfileCardBindingBase fifthItem;
    
    @NonNull
    public final PieChartBinding sixthItem;
    
    public MenuBaseBinding(final Object o, final View view, final ShadowLayoutBinding shadowLayoutBinding, final ChartBindingBase chartBinding, final FinanceBaseBinding financeBinding, final KeywordReportBindingBase keywordReportBinding, final ProfileCardBindingBase profileCardBinding, final PieChartBinding pieChartBinding)
    {
        // 6 is the count of local field slots reserved for observable tracking.
        super(o, view, 6);
        this.firstItem = shadowLayoutBinding;
        this.secondItem = chartBinding;
        this.thirdItem = financeBinding;
        this.fourthItem = keywordReportBinding;
        this.fifthItem = profileCardBinding;
        this.sixthItem = pieChartBinding;
    }
    
    static
    {
        // Assigned here rather than inline, so the value is not a compile-time constant copied
        // into callers.
        BINDING_FLAGS = 0;
    }

    /**
     * attachToRoot only decides whether the inflated tree is added to root; the returned binding
     * wraps the inflated layout either way.
     */
    @NonNull
    public static MenuBaseBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot)
    {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, null);
    }
}
