package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import tags.BindingTags;
import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.DividerView;

/**
 * Card detail binding with eight mapped children and no bound data; the base class receives seven
 * text views.
 */
public final class CardDetailBinding
  extends CardDetailBindingBase
{
  /**
   * Slots 1 to 8 hold the type, the divider and three label/value pairs; slot 0 is the
   * MaterialCardView root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.ViewIds.tv_type, 1);
    viewIdMap.put(R.ViewIds.view_divider, 2);
    viewIdMap.put(R.ViewIds.tv_name_label, 3);
    viewIdMap.put(R.ViewIds.tv_name, 4);
    viewIdMap.put(R.ViewIds.tv_issuer_label, 5);
    viewIdMap.put(R.ViewIds.tv_issuer, 6);
    viewIdMap.put(R.ViewIds.tv_expiry_date_label, 7);
    viewIdMap.put(R.ViewIds.tv_expiry_date, 8);
  }
  
  public CardDetailBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // 9 slots: the root plus the eight mapped children.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, null, viewIdMap));
  }

  private CardDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    // Texts are passed in reverse slot order, 8 down to 1, skipping the divider in slot 2, to
    // match the base constructor's parameters.
    super(paramDataBindingComponent, paramView, (TextView)arrayOfObject[8], (TextView)arrayOfObject[7], (TextView)arrayOfObject[6], (TextView)arrayOfObject[5], (TextView)arrayOfObject[4], (TextView)arrayOfObject[3], (TextView)arrayOfObject[1]);
    // The divider is only type-checked, not handed to the base binding
    DividerView divider = (DividerView)arrayOfObject[2];
    ((MaterialCardView)arrayOfObject[0]).setTag(null);
    // Registers this binding on the root view for later lookup.
    paramView.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing to bind; a pass only clears the flags.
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
      // A single invalidate bit; it schedules an empty pass.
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
