/*
 * Binds the connection-status layout in two steps. A static table gives each view id a slot, and
 * the public constructor has the data binding library fill a slot array from the inflated tree.
 * The private constructor then hands those views to DataDetailBinding and tags the root with this
 * binding. There are no variables or observed fields, so the only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.DataCountView;
import io.teltadex.myd.ui.common.DividerView;

import tags.BindingTags;

public final class ConnectStatusBinding extends DataDetailBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the ids use 1 to 23 and the array needs 24 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a pass counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_cancel, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.view_divider, 3);
        viewIds.put(R.id.sv, 4);
        viewIds.put(R.id.ll_title_type, 5);
        viewIds.put(R.id.iv_title_type, 6);
        viewIds.put(R.id.tv_title_type, 7);
        viewIds.put(R.id.tv_connected_title, 8);
        viewIds.put(R.id.materialCardView, 9);
        viewIds.put(R.id.tv_connect_status, 10);
        viewIds.put(R.id.data_connect_count, 11);
        viewIds.put(R.id.tv_need_connect, 12);
        viewIds.put(R.id.data_have_status_title, 13);
        viewIds.put(R.id.materialCardView2, 14);
        viewIds.put(R.id.tv_data_status, 15);
        viewIds.put(R.id.data_have_count, 16);
        viewIds.put(R.id.tv_need_data, 17);
        viewIds.put(R.id.view_divider_identity, 18);
        viewIds.put(R.id.tv_identity_title, 19);
        viewIds.put(R.id.tv_identity_status, 20);
        viewIds.put(R.id.tv_identity_description, 21);
        viewIds.put(R.id.gradient, 22);
        viewIds.put(R.id.btn_check, 23);
    }

    /**
     * Delegates with the filled array; for example, R.id.btn_check maps to 23, so that button
     * lands at views[23].
     */
    public ConnectStatusBinding(
            DataBindingComponent bindingComponent, @NonNull View view) {
        // 1. View 배열 생성
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewIds));
    }

    private ConnectStatusBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The arguments follow DataDetailBinding's parameter order, not slot order; each cast
        // throws ClassCastException if the layout holds another view type at that slot.
        super(bindingComponent, view, (Button) views[23], (DataCountView) views[11], (DataCountView) views[16], (TextView) views[13], (View) views[22], (ImageView) views[1], (ImageView) views[6], (LinearLayout) views[5], (TextView) views[10], (TextView) views[8], (TextView) views[15], (TextView) views[21], (TextView) views[20], (TextView) views[19], (TextView) views[12], (TextView) views[17], (TextView) views[2], (TextView) views[7], (DividerView) views[18]);

        // 2. Views 추출
        Button vBtnCheck = (Button) views[23];
        DataCountView vDataConnectCount = (DataCountView) views[11];
        DataCountView vDataHaveCount = (DataCountView) views[16];
        TextView vDataHaveStatusTitle = (TextView) views[13];
        View vGradient = (View) views[22];
        ImageView vIvCancel = (ImageView) views[1];
        ImageView vIvTitleType = (ImageView) views[6];
        LinearLayout vLlTitleType = (LinearLayout) views[5];
        MaterialCardView vMaterialCardView = (MaterialCardView) views[9];
        MaterialCardView vMaterialCardView2 = (MaterialCardView) views[14];
        NestedScrollView vSv = (NestedScrollView) views[4];
        TextView vTvConnectStatus = (TextView) views[10];
        TextView vTvConnectedTitle = (TextView) views[8];
        TextView vTvDataStatus = (TextView) views[15];
        TextView vTvIdentityDescription = (TextView) views[21];
        TextView vTvIdentityStatus = (TextView) views[20];
        TextView vTvIdentityTitle = (TextView) views[19];
        TextView vTvNeedConnect = (TextView) views[12];
        TextView vTvNeedData = (TextView) views[17];
        TextView vTvTitle = (TextView) views[2];
        TextView vTvTitleType = (TextView) views[7];
        DividerView vViewDivider = (DividerView) views[3];
        DividerView vViewDividerIdentity = (DividerView) views[18];

        // 3. 부모 클래스 생성자 호출

        // 4. 루트 레이아웃 처리
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key, after the
        // root's own tag is cleared just above.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the flag.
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
        // Runs outside the lock, after the flag is set, so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // The binding watches no observable fields, so no change triggers a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the library that the layout has no variable with this id.
    return false;
  }
}
