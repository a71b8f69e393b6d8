/*
 * Concrete binding for the medical record detail layout. It maps the view tree into 15 slots with
 * VIEW_IDS, passes slots to the base class by index, tags the root and marks itself dirty. It
 * binds no variables or observables, so executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.DividerView;

import tags.BindingTags;

public final class VisitDetailBinding extends VisitBaseBinding
{
    /**
     * Layout id to slot index for mapBindings; ids 1 to 14 are listed in the static block, and
     * slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    /**
     * Nonzero while a rebind is pending; executeBindings resets it to 0.
     */
    public long dirtyFlags;
    
    public VisitDetailBinding(final DataBindingComponent bindingComponent, @NonNull final View view)
    {
        // 15 slots: the root plus the 14 registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VisitDetailBinding.VIEW_IDS));
    }
    
    // Receives the views of the layout, mapped once
    private VisitDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings)
    {
        // Fields follow slot indexes, not id names: slot 3 (tv_date) becomes titleText, slot 4
        // (tv_hospital) becomes dateText, slot 2 (tv_title) becomes medicationDaysLabel and slot
        // 13 (view_divider2) becomes dividerView, per VIEW_IDS.
        super(bindingComponent, view, (ImageView) bindings[1], (LinearLayout) bindings[0xe], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (DividerView) bindings[13]);
        // This -1 is replaced by 1 in invalidateAll before the constructor finishes.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Nothing is bound from variables, so a pass only clears the flags, under the same
            // lock that hasPendingBindings uses.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // After invalidateAll the value is 1, so this returns true until executeBindings runs.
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
            // A single bit is enough because executeBindings never tests individual bits;
            // requestRebind then schedules that pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int i, final Object obj, final int i2)
    {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
    
    /**
     * Filled when the class loads; each number must equal the index the constructor casts, so
     * moving an id here changes which field receives that view.
     */
    static
    {
        VisitDetailBinding.VIEW_IDS.put(R.id.iv_cancel, 1);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_title, 2);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_date, 3);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_hospital, 4);
        VisitDetailBinding.VIEW_IDS.put(R.id.view_divider1, 5);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_visit_days_label, 6);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_visit_days, 7);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_prescriptions_label, 8);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_prescriptions, 9);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_medication_days_label, 10);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_medication_days, 11);
        VisitDetailBinding.VIEW_IDS.put(R.id.tv_medication_detail, 12);
        VisitDetailBinding.VIEW_IDS.put(R.id.view_divider2, 13);
        VisitDetailBinding.VIEW_IDS.put(R.id.ll_medications, 14);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)
    {
        // Returns false for every id: no variables are declared, and false tells the caller
        // nothing was set.
        return false;
    }
}
