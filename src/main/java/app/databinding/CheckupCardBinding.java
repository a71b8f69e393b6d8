/*
 * Binds a card layout by putting its id-located views into fixed slots and turning its included
 * slider layout into a nested binding in slot 1. The private constructor casts each slot into the
 * base-class fields, registers the nested binding, tags the root and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the nested binding, so it
 * refreshes together with this card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import tags.BindingTags;

public final class CheckupCardBinding extends ProfileCardBindingBase {
    /**
     * Eleven slots in the binding array; the include rule below puts the layout_update_dim include
     * found under slot 0 into slot 1 as its own binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    static {
        String[] _includes = { "layout_update_dim" };
        sIncludes.setIncludes(0, _includes, new int[]{ 1 }, new int[]{ R.layout.layout_update_dim });
    }

    /**
     * Maps each view id to its slot in the binding array; slots 2 to 10 are the views handed to
     * the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_medical, 2);
        sViewsWithIds.put(R.id.tv_checkup_cnt, 3);
        sViewsWithIds.put(R.id.tv_checkup_update, 4);
        sViewsWithIds.put(R.id.ll_checkup_update, 5);
        sViewsWithIds.put(R.id.iv_checkup_update, 6);
        sViewsWithIds.put(R.id.tv_record_cnt, 7);
        sViewsWithIds.put(R.id.tv_record_update, 8);
        sViewsWithIds.put(R.id.ll_record_update, 9);
        sViewsWithIds.put(R.id.iv_record_update, 10);
    }

    /**
     * Bit 0x1 is set when the nested binding reports field 0 changing; invalidateAll overwrites
     * the whole value with 2.
     */
    public long mDirtyFlags = -1L;

    public CheckupCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private CheckupCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds or sIncludes; for example slot 6
        // is the ImageView registered for iv_checkup_update, so a wrong index breaks the cast.
        super(bindingComponent, root, (ImageView) bindings[6],
            (ImageView) bindings[10], (LinearLayout) bindings[5], (LinearLayout) bindings[9],
            (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[8], (DimSeekBarBindingBase) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Registering the nested binding lets its changes reach onFieldChange under local id 0.
        if (this.updateDim != null) {
            setContainedBinding(this.updateDim);
        }
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this card has any dirty bit set or the nested binding still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (updateDim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the nested binding as well, so a full refresh covers both.
        updateDim.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the nested binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateDim((DimSeekBarBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateDim(DimSeekBarBindingBase UpdateDim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears this card's flags first, then lets the nested binding run whatever it has
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(updateDim);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding declares no variables, so every id is rejected.
    return false;
  }
}
