/*
 * Binds the resident-number form. Seven ids map to slots 1 to 7 of an eight-entry array. The
 * private constructor passes six of those views up to InputFormBinding and tags the
 * constraint-layout root with this binding. It binds no variables and watches no fields, so its
 * flag methods only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.DividerView;
import io.teltadex.myd.ui.common.TextColorChangingEditText;

import tags.BindingTags;

public final class ResidentNumberInputBinding extends InputFormBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 has every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.nf_num_view, 1);
        viewIds.put(R.id.tv_input_resident_number, 2);
        viewIds.put(R.id.tv_resident_number_label, 3);
        viewIds.put(R.id.edt_resident_number_front, 4);
        viewIds.put(R.id.view_divider, 5);
        viewIds.put(R.id.edt_resident_number_back, 6);
        viewIds.put(R.id.btn_next, 7);
    }

    public ResidentNumberInputBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 1. View 배열 생성
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    /**
     * Using the slots from viewIds, the super call passes btn_next (7), the back field (6), the
     * front field (4), nf_num_view (1) and the two labels (2 and 3); a mismatched view type at any
     * slot throws ClassCastException.
     */
    private ResidentNumberInputBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] views) {
        // 3. 부모 클래스 생성자 호출: the views from the array, positionally; back is passed before
        // front, as the InputFormBinding constructor's parameter order has it.
        super(
                bindingComponent,
                view,
                (Button) views[7],
                (TextColorChangingEditText) views[6],
                (TextColorChangingEditText) views[4],
                (View) views[1],
                (TextView) views[2],
                (TextView) views[3]);
        // The divider is only type-checked.
        DividerView vDivider = (DividerView) views[5];

        // 4. 루트 레이아웃 처리
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
