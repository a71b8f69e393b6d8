/*
 * Binds a scrolling report screen built from six included report sections plus one text view, and
 * delegates nearly all work to the six child bindings. The constructor maps nine slots, passes the
 * children to the superclass and registers each as contained. invalidateAll, hasPendingBindings
 * and executeBindings then pass through to all six. dirtyFlags keeps one bit per child, 0x1 to
 * 0x20, set by onFieldChange, and uses 0x40 for a full invalidation. executeBindings runs every
 * child regardless of which bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import tags.BindingTags;

public final class ReportLayoutBinding
  extends MenuBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes;
  
  public static final SparseIntArray viewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static
  {
    String[] arrayOfString = new String[6];
    arrayOfString[0] = "layout_report_badge";
    arrayOfString[1] = "layout_report_connection";
    arrayOfString[2] = "layout_report_finance";
    arrayOfString[3] = "layout_report_keyword";
    arrayOfString[4] = "layout_report_medical";
    arrayOfString[5] = "layout_report_shopping";
    includes = new ViewDataBinding.IncludedLayouts(9);
    // The six includes sit inside the view at slot 1 and land in slots 2 to 7, in the order badge,
    // connection, finance, keyword, medical, shopping.
    includes.setIncludes(1, arrayOfString, new int[] { 2, 3, 4, 5, 6, 7 }, new int[] { R.layout.layout_report_badge, R.layout.layout_report_connection, R.layout.layout_report_finance, R.layout.layout_report_keyword, R.layout.layout_report_medical, R.layout.layout_report_shopping });
    viewsWithIds = new SparseIntArray();
    // The text view takes slot 8, so nine slots cover the scroll root, the inner layout, the six
    // sections and the text.
    viewsWithIds.put(R.id.report_data_tv, 8);
  }
  

  private static Object[] bindChildren(androidx.databinding.DataBindingComponent paramf_2, View paramView)
  {
    return ViewDataBinding.mapBindings(paramf_2, paramView, 9, includes, viewsWithIds);
  }
  

  public ReportLayoutBinding(androidx.databinding.DataBindingComponent paramf_2, @NonNull View paramView)
  {
    this(paramf_2, paramView, bindChildren(paramf_2, paramView));
  }
  
  private ReportLayoutBinding(androidx.databinding.DataBindingComponent paramf_2, View paramView, Object[] arrayOfObject)
  {
    // Arguments follow slot order 2 to 7, so slot 2 (badge) must yield a ShadowLayoutBinding and
    // slot 7 (shopping) a PieChartBinding; any mismatch fails the cast.
    super(paramf_2, paramView, (ShadowLayoutBinding)arrayOfObject[2], (ChartBindingBase)arrayOfObject[3], (FinanceBaseBinding)arrayOfObject[4], (KeywordReportBindingBase)arrayOfObject[5], (ProfileCardBindingBase)arrayOfObject[6], (PieChartBinding)arrayOfObject[7]);
    // Slot 8 must hold an AppCompatTextView, or this cast fails.
    AppCompatTextView reportDataText = (AppCompatTextView)arrayOfObject[8];
    ((NestedScrollView)arrayOfObject[0]).setTag(null);
    ((ConstraintLayout)arrayOfObject[1]).setTag(null);
    // Each section is linked to this binding as its container; the null checks skip any slot that
    // mapBindings left empty.
    ViewDataBinding binding = this.firstItem;
    if (binding != null) {
      setContainedBinding(binding);
    }
    binding = this.secondItem;
    if (binding != null) {
      setContainedBinding(binding);
    }
    binding = this.thirdItem;
    if (binding != null) {
      setContainedBinding(binding);
    }
    binding = this.fourthItem;
    if (binding != null) {
      setContainedBinding(binding);
    }
    binding = this.fifthItem;
    if (binding != null) {
      setContainedBinding(binding);
    }
    binding = this.sixthItem;
    if (binding != null) {
      setContainedBinding(binding);
    }
    paramView.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // Flags are cleared under the lock before the children run, so a change reported meanwhile
    // sets a bit for the next pass.
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // There are no own expressions; the children run in the same fixed order on every pass.
    executeBindingsOn(this.firstItem);
    executeBindingsOn(this.secondItem);
    executeBindingsOn(this.thirdItem);
    executeBindingsOn(this.fourthItem);
    executeBindingsOn(this.fifthItem);
    executeBindingsOn(this.sixthItem);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Own flags are checked first, then the children one by one until one reports pending work.
      long l = this.dirtyFlags;
      if (l != 0L) {
        return true;
      }
    }
    if (this.firstItem.hasPendingBindings()) {
      return true;
    }
    if (this.secondItem.hasPendingBindings()) {
      return true;
    }
    if (this.thirdItem.hasPendingBindings()) {
      return true;
    }
    if (this.fourthItem.hasPendingBindings()) {
      return true;
    }
    if (this.fifthItem.hasPendingBindings()) {
      return true;
    }
    return this.sixthItem.hasPendingBindings();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 64 is bit 0x40, just above the six child bits, so a full invalidation stays
      // distinguishable from one child's change.
      this.dirtyFlags = 64L;
    }
    // Each child is invalidated before requestRebind, so executeBindingsOn finds work in all of
    // them.
    this.firstItem.invalidateAll();
    this.secondItem.invalidateAll();
    this.thirdItem.invalidateAll();
    this.fourthItem.invalidateAll();
    this.fifthItem.invalidateAll();
    this.sixthItem.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Local field ids 0 to 5 select the observed child, in an order that differs from the slot
    // order, and set bit 1 shifted left by the id. For example, id 3, a FinanceBaseBinding, sets
    // 0x8. Only field id 0, which stands for all properties, counts as a change.
    if (paramInt1 == 0)
    {
      paramObject = (ProfileCardBindingBase)paramObject;
      boolean bool;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x1;
          bool = true;
        }
      } else {
        bool = false;
      }
      return bool;
    }
    
    if (paramInt1 == 1)
    {
      paramObject = (ChartBindingBase)paramObject;
      boolean bool;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2;
          bool = true;
        }
      } else {
        bool = false;
      }
      return bool;
    }
    
    if (paramInt1 == 2)
    {
      paramObject = (ShadowLayoutBinding)paramObject;
      boolean bool;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x4;
          bool = true;
        }
      } else {
        bool = false;
      }
      return bool;
    }
    
    if (paramInt1 == 3)
    {
      paramObject = (FinanceBaseBinding)paramObject;
      boolean bool;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x8;
          bool = true;
        }
      } else {
        bool = false;
      }
      return bool;
    }
    
    if (paramInt1 == 4)
    {
      paramObject = (PieChartBinding)paramObject;
      boolean bool;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x10;
          bool = true;
        }
      } else {
        bool = false;
      }
      return bool;
    }
    

    if (paramInt1 == 5) {
      paramObject = (KeywordReportBindingBase)paramObject;
      boolean bool;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x20;
          bool = true;
        }
      } else {
        bool = false;
      }
      return bool;
    }
    // Ids above 5 are not observed and return false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected.
    return false;
  }
}
