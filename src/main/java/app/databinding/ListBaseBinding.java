/*
 * Abstract data-binding base for a list screen. It holds four nested toggle-row bindings, a
 * RecyclerView and a footer LinearLayout as final fields, filled in constructor order. Subclasses
 * supply the views, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding
{
    public static final int BINDING_FLAGS;
    
    @NonNull
    public final TextAndToggleBindingBase firstButton;
    
    @NonNull
    public final TextAndToggleBindingBase secondButton;
    
    @NonNull
    public final TextAndToggleBindingBase thirdButton;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextAndToggleBindingBase fourthButton;
    
    @NonNull
    public final LinearLayout footerLayout;
    
    public ListBaseBinding(final Object o, final View view, final TextAndToggleBindingBase textAndToggleBinding, final TextAndToggleBindingBase textAndToggleBinding2, final TextAndToggleBindingBase textAndToggleBinding3, final RecyclerView recyclerView, final TextAndToggleBindingBase textAndToggleBinding4, final LinearLayout footerLayout)
    {
        // The 4 is the count of local field slots that ViewDataBinding reserves for observable
        // tracking.
        super(o, view, 4);
        this.firstButton = textAndToggleBinding;
        this.secondButton = textAndToggleBinding2;
        this.thirdButton = textAndToggleBinding3;
        this.recyclerView = recyclerView;
        this.fourthButton = textAndToggleBinding4;
        this.footerLayout = footerLayout;
    }
    
    static
    {
        // Because the value is assigned in the static initializer rather than inline,
        // BINDING_FLAGS is not a compile-time constant inlined into callers.
        BINDING_FLAGS = 0;
    }
}
