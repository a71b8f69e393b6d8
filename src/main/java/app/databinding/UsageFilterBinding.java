/*
 * Data binding for the usage filter layout, with platform icons, use-type and duration toggle
 * groups, and date buttons. The public constructor maps the view tree into 25 slots using
 * VIEW_IDS, passes selected slots to the base class, tags the root and marks the binding dirty. No
 * variables or observable fields are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.CircleImageView;

import tags.BindingTags;

public final class UsageFilterBinding extends ButtonGroupBinding
{
    /**
     * Maps each layout id to its slot in the mapBindings array; ids 1 to 24 come from this table,
     * and slot 0 holds the root ConstraintLayout cast in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    /**
     * Nonzero while a rebind is pending; executeBindings resets it to 0.
     */
    public long dirtyFlags;
    
    public UsageFilterBinding(final DataBindingComponent bindingComponent, @NonNull final View view)
    {
        // 25 is one slot for the root plus the 24 ids registered in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, UsageFilterBinding.VIEW_IDS));
    }
    
    // Receives the views of the layout, mapped once
    private UsageFilterBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings)
    {
        // Slots are passed to the base class by index: for example, 0x17 is 23 (btn_end_date),
        // 0x18 is 24 (btn_search) and 0x15 is 21 (btn_start_date) per VIEW_IDS.
        super(bindingComponent, view, (Button) bindings[0x17], (Button) bindings[0x18], (MaterialButton) bindings[0x15], (MaterialButton) bindings[10], (MaterialButton) bindings[0xe], (MaterialButton) bindings[0xb], (MaterialButton) bindings[0xc], (MaterialButton) bindings[0xd], (ImageView) bindings[1], (CircleImageView) bindings[6], (CircleImageView) bindings[7], (MaterialButtonToggleGroup) bindings[0x10], (MaterialButtonToggleGroup) bindings[9], (TextView) bindings[0xf], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8]);
        // This -1 is replaced by 1 in invalidateAll before the constructor finishes.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view under BindingTags.dataBinding so it can be found
        // from the view.
        view.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound from variables, so a pass only clears the flags; doing that under
            // the lock keeps hasPendingBindings consistent across threads.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // After invalidateAll the value is 1, so this returns true until executeBindings
            // resets it to 0.
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // A single bit is enough because executeBindings never tests individual bits.
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it on this call.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int i, final Object obj, final int i2)
    {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
    
    /**
     * Runs once when the class loads, before any constructor uses VIEW_IDS; each slot number here
     * must match the index cast in the constructor.
     */
    static
    {
        UsageFilterBinding.VIEW_IDS.put(R.id.iv_cancel, 1);
        UsageFilterBinding.VIEW_IDS.put(R.id.tv_title, 2);
        UsageFilterBinding.VIEW_IDS.put(R.id.view_divider, 3);
        UsageFilterBinding.VIEW_IDS.put(R.id.tv_platform, 4);
        UsageFilterBinding.VIEW_IDS.put(R.id.ll_icon, 5);
        UsageFilterBinding.VIEW_IDS.put(R.id.iv_google, 6);
        UsageFilterBinding.VIEW_IDS.put(R.id.iv_youtube, 7);
        UsageFilterBinding.VIEW_IDS.put(R.id.tv_type, 8);
        UsageFilterBinding.VIEW_IDS.put(R.id.tg_type, 9);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_use_type_all, 10);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_use_type_search, 11);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_use_type_see, 12);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_use_type_visit, 13);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_use_type_etc, 14);
        UsageFilterBinding.VIEW_IDS.put(R.id.tv_duration, 15);
        UsageFilterBinding.VIEW_IDS.put(R.id.tg_duration, 16);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_one_week, 17);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_one_month, 18);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_six_month, 19);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_detail_date, 20);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_start_date, 21);
        UsageFilterBinding.VIEW_IDS.put(R.id.view_dash, 22);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_end_date, 23);
        UsageFilterBinding.VIEW_IDS.put(R.id.btn_search, 24);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)
    {
        // Returns false for every id: no variables are declared, and false tells the caller
        // nothing was set.
        return false;
    }
}
