/*
 * Binds a keyword-condition layout of five text views under a LinearLayout root and passes them to
 * ConditionInfoBase. There are no variables or observables, so only a single pending flag is
 * tracked.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.ConditionInfoBase;

import io.teltadex.myd.R;
import tags.BindingTags;

public final class KeywordLayoutBinding
  extends ConditionInfoBase
{
  /**
   * Title, count, start date, end date and detail condition take slots 1 to 5; slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.tv_count, 2);
    viewsWithIds.put(R.id.tv_start_date, 3);
    viewsWithIds.put(R.id.tv_end_date, 4);
    viewsWithIds.put(R.id.tv_detail_condition, 5);
  }
  

  private static Object[] bindChildren(androidx.databinding.DataBindingComponent paramf_2, View paramView)
  {
    return ViewDataBinding.mapBindings(paramf_2, paramView, 6, null, viewsWithIds);
  }
  

  public KeywordLayoutBinding(androidx.databinding.DataBindingComponent paramf_2, @NonNull View paramView)
  {
    this(paramf_2, paramView, bindChildren(paramf_2, paramView));
  }
  
  private KeywordLayoutBinding(androidx.databinding.DataBindingComponent paramf_2, View paramView, Object[] arrayOfObject)
  {
    // The superclass takes the views in a different order than the slots: count (2), detail
    // condition (5), end date (4), start date (3), title (1). Swapping these indices would bind
    // the wrong text view.
    super(paramf_2, paramView, (TextView)arrayOfObject[2], (TextView)arrayOfObject[5], (TextView)arrayOfObject[4], (TextView)arrayOfObject[3], (TextView)arrayOfObject[1]);
    ((LinearLayout)arrayOfObject[0]).setTag(null);
    paramView.setTag(BindingTags.dataBinding, this);
    // Marks the binding pending and schedules the first executeBindings, which only clears the
    // flag.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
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
