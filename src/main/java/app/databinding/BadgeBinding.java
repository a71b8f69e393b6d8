/*
 * Binds a badge report row whose root is a shadowed constraint layout. The public constructor
 * collects the root and four children into a five-slot array through viewIdMap, hands the root to
 * ShadowLayoutBinding, and registers the binding on the root view. The binding declares no
 * variables and observes nothing, so a rebind only resets dirtyFlags. invalidateAll marks the
 * binding dirty, and hasPendingBindings reports true until executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tags.BindingTags;
import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.ShadowConstraintLayout;

public final class BadgeBinding extends ShadowLayoutBinding {
  /**
   * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is left for
   * the root, so the array needs 5 slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1 (every bit set). The constructor's invalidateAll then sets it to 1, and
   * executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;
  static {
    viewIdMap.put(R.id.badge_report_title_tv, 1);
    viewIdMap.put(R.id.badge_report_new_iv, 2);
    viewIdMap.put(R.id.badge_report_count_tv, 3);
    viewIdMap.put(R.id.badge_report_arrow_iv, 4);
  }
  public BadgeBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, viewIdMap));
}

private BadgeBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, (ShadowConstraintLayout) arrayOfObject[0]);
    // Only the root layout is handed to the base binding; the children are just type-checked
    ImageView arrowImage = (ImageView)arrayOfObject[4];
    AppCompatTextView countText = (AppCompatTextView)arrayOfObject[3];
    ShadowConstraintLayout rootLayout = (ShadowConstraintLayout)arrayOfObject[0];
    ImageView newImage = (ImageView)arrayOfObject[2];
    AppCompatTextView titleText = (AppCompatTextView)arrayOfObject[1];
    shadowLayout.setTag(null);
    // Storing the binding under the data-binding tag on the root lets it be found again from that
    // view.
    paramView.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
