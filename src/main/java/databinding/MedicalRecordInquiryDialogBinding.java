package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import app.databinding.DateRangeSearchBinding;
import io.teltadex.myd.R;
import tags.BindingTags;

/**
 * Binding of fragment_medical_record_detailed_inquiry_bottom_dialog: slot 0 the root, slots 1 to 5
 * the ids below. It binds no variables.
 */
public final class MedicalRecordInquiryDialogBinding extends DateRangeSearchBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_cancel, 1);
        viewsWithIds.put(R.id.btn_search, 2);
        viewsWithIds.put(R.id.tv_start_date, 3);
        viewsWithIds.put(R.id.tv_end_date, 4);
        viewsWithIds.put(R.id.tg_duration, 5);
    }

    public MedicalRecordInquiryDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private MedicalRecordInquiryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (MaterialButtonToggleGroup) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
