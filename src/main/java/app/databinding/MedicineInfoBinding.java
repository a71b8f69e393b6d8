/*
 * Binds a medicine item to TextPairBindingBase. The name and effect ids take slots 1 and 2, and
 * mapBindings fills the three-entry array with the linear-layout root at 0. The root is then
 * tagged with this binding. It only tracks a dirty flag and binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;

import tags.BindingTags;

public final class MedicineInfoBinding extends TextPairBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so a pass counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_medicine_name, 1);
        viewIds.put(R.id.tv_medicine_effect, 2);
    }

    public MedicineInfoBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 1. View 배열 생성
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private MedicineInfoBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The order is swapped: firstText gets slot 2, tv_medicine_effect, and secondText gets
        // slot 1, tv_medicine_name, so getTextView1 returns the effect view.
        super(bindingComponent, view, (TextView) views[2], (TextView) views[1]);

        // 2. 부모 클래스 생성자 호출

        // 3. 루트 레이아웃 처리
        ((LinearLayout) views[0]).setTag(null);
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
