/*
 * Binds the dimming row: four view ids map to slots 1 to 4, mapBindings fills a five-entry array
 * with the root at slot 0, and the root linear layout and the seek bar go up to
 * DimSeekBarBindingBase. The flag methods follow one pattern: invalidateAll sets dirtyFlags and
 * schedules a pass, executeBindings clears it, and no variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;

import tags.BindingTags;

public final class DimSeekBarBinding extends DimSeekBarBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_dim, 1);
        viewIds.put(R.id.tv_dim_info, 2);
        viewIds.put(R.id.tv_dim_cnt, 3);
        viewIds.put(R.id.sb_dim, 4);
    }

    public DimSeekBarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 1. View 배열 생성
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private DimSeekBarBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 0, the root, becomes the base's container, and slot 4, sb_dim, becomes its seek
        // bar.
        super(bindingComponent, view, (LinearLayout) views[0], (SeekBar) views[4]);

        // 2. Views 추출
        ImageView vIvDim = (ImageView) views[1];
        LinearLayout vLayout = (LinearLayout) views[0];
        SeekBar vSbDim = (SeekBar) views[4];
        AppCompatTextView vTvDimCnt = (AppCompatTextView) views[3];
        AppCompatTextView vTvDimInfo = (AppCompatTextView) views[2];

        // 3. 부모 클래스 생성자 호출 (vLayout과 vSbDim만 전달)

        // 4. 루트 레이아웃 처리
        container.setTag(null);
        // The root's tag was cleared just before through container, which holds views[0]; the
        // binding is then stored under BindingTags.dataBinding.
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
