/*
 * Binds the medical record header. Two ids take slots 1 and 2 of a three-entry array filled by
 * mapBindings, and both text views go to MedicalRecordHeaderBindingBase. The constraint-layout
 * root at slot 0 gets this binding as a tag. There are no variables or observable fields, so
 * dirtyFlags alone tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;

import tags.BindingTags;

public final class MedicalRecordHeaderBinding extends MedicalRecordHeaderBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a pass is pending from construction until executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_medical_record_header_title, 1);
        viewIds.put(R.id.tv_alert, 2);
    }

    public MedicalRecordHeaderBinding(
            DataBindingComponent bindingComponent, @NonNull View view) {
        // 1. View 배열 생성
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private MedicalRecordHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1, the header title, and slot 2, the alert text, map to the base's headerTitle and
        // alertText in that order.
        super(bindingComponent, view, (TextView) views[1], (TextView) views[2]);

        // 2. Views를 배열에서 추출
        TextView vTvAlert = (TextView) views[2];
        TextView vTvMedicalRecordHeaderTitle = (TextView) views[1];

        // 3. 부모 클래스 생성자 호출

        // 4. 루트 레이아웃 처리
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
