/*
 * Binds one hospital list item. Four ids map to slots 1 to 4 of a five-entry array, and the icon
 * and two texts go up to IconTextsBindingBase. The material card at slot 0 is the root, and it is
 * tagged with this binding. With no variables or fields, the only state is dirtyFlags, raised by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.teltadex.myd.R;

import tags.BindingTags;

public final class HospitalItemBinding extends IconTextsBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_hospital, 2);
        viewIds.put(R.id.tv_type, 3);
        viewIds.put(R.id.iv_arrow, 4);
    }

    public HospitalItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 1. View 배열 생성
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private HospitalItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base receives iv_icon, tv_hospital and tv_type from slots 1, 2 and 3; the arrow at
        // slot 4 stays outside the base.
        super(bindingComponent, view, (ImageView) views[1], (TextView) views[2], (TextView) views[3]);

        // 2. Views를 배열에서 추출
        ImageView vIvArrow = (ImageView) views[4];
        ImageView vIvIcon = (ImageView) views[1];
        TextView vTvHospital = (TextView) views[2];
        TextView vTvType = (TextView) views[3];

        // 3. 부모 클래스 생성자 호출

        // 4. 루트 레이아웃 처리
        ((MaterialCardView) views[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Marks the binding dirty and asks the library to schedule executeBindings, which sets the
        // flag back to zero.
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
