/*
 * Binds a bottom-sheet layout of fifteen identified views plus its root. It maps them once at
 * construction and hands them to the superclass, then keeps only a dirty flag that marks whether a
 * rebind is pending. Nothing is observed or evaluated, so executeBindings only clears the flag
 * that the constructor's invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.DataCountView;
import tags.BindingTags;

/**
 * Binding of bottom_dialog_sale_possibility. It binds no variables; the sheet fills the views itself.
 */
public final class ConditionInfoBinding extends BottomDialogSalePossibilityBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, so the ids occupy slots 1 through 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.tv_transaction_possibility, 2);
        sViewsWithIds.put(R.id.v_transaction_possibility, 3);
        sViewsWithIds.put(R.id.iv_transaction_possibility, 4);
        sViewsWithIds.put(R.id.tv_transaction_possible_guide, 5);
        sViewsWithIds.put(R.id.pic_0, 6);
        sViewsWithIds.put(R.id.tv_update_lack_connect, 7);
        sViewsWithIds.put(R.id.tv_lack_connect, 8);
        sViewsWithIds.put(R.id.my_data_real_name_section, 9);
        sViewsWithIds.put(R.id.pic_1, 10);
        sViewsWithIds.put(R.id.v_update_lack_my_data, 11);
        sViewsWithIds.put(R.id.tv_update_lack_my_data, 12);
        sViewsWithIds.put(R.id.tv_lack_my_data, 13);
        sViewsWithIds.put(R.id.my_data_real_name_notice, 14);
        sViewsWithIds.put(R.id.btn_check, 15);
    }

    public ConditionInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root at index 0 and the fifteen mapped ids; no included layouts
        // are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ConditionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[15], (ImageView) bindings[1], (ImageView) bindings[4],
                (LinearLayout) bindings[14], (LinearLayout) bindings[9], (DataCountView) bindings[6],
                (DataCountView) bindings[10], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[12], (View) bindings[3],
                (View) bindings[11]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only resets the
            // pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before the rebind is scheduled, so hasPendingBindings reports true until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }
}
