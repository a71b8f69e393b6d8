package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;

import app.binding.BindingTags;

public final class MedicineInfoBinding extends TextPairBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_medicine_name, 1);
        viewIds.put(R.id.tv_medicine_effect, 2);
    }

    /**
     * Uses 3 slots: the root LinearLayout plus the two texts. firstText receives
     * tv_medicine_effect from slot 2, and secondText receives tv_medicine_name from slot 1.
     */
    public MedicineInfoBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 1. View 배열 생성
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds);

        // 2. 부모 클래스 생성자 호출
        super(bindingComponent, view, (TextView) views[2], (TextView) views[1]);

        // 3. 루트 레이아웃 처리
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Sets the dirty flag to 1, then runs o().
        j();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean m(int localFieldId, int i, Object object) {
        // No fields are observed, so every call returns false.
        return false;
    }
}
