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

/**
 * Binding for the report screen. Slot 0 is the NestedScrollView root, slot 1 a ConstraintLayout,
 * slots 2..7 the six included report sections, and slot 8 report_data_tv.
 */
public final class ReportLayoutBinding
  extends MenuBaseBinding
{
  public static final ViewDataBinding.e_2 includes;
  
  public static final SparseIntArray viewsWithIds;
  
  /**
   * Starts with every bit set; the constructor's call to j() then narrows it to 0x40.
   */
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
    // 9 is the total slot count (root, container, six includes, one id view) and must match the
    // count passed in bindChildren.
    includes = new ViewDataBinding.e_2(9);
    // The slot indexes, layout ids and names are parallel arrays of length 6, so order matters:
    // slot 2 is layout_report_badge and slot 7 is layout_report_shopping.
    includes.a(1, new int[] { 2, 3, 4, 5, 6, 7 }, new int[] { R.layout.layout_report_badge, R.layout.layout_report_connection, R.layout.layout_report_finance, R.layout.layout_report_keyword, R.layout.layout_report_medical, R.layout.layout_report_shopping }, arrayOfString);
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.report_data_tv, 8);
  }
  

  private static Object[] bindChildren(androidx.databinding.f_2 paramf_2, View paramView)
  {
    return ViewDataBinding.l(paramf_2, paramView, 9, includes, viewsWithIds);
  }
  

  public ReportLayoutBinding(androidx.databinding.f_2 paramf_2, @NonNull View paramView)
  {
    this(paramf_2, paramView, bindChildren(paramf_2, paramView));
  }
  
  private ReportLayoutBinding(androidx.databinding.f_2 paramf_2, View paramView, Object[] arrayOfObject)
  {
    // Each cast must match the binding type of the layout in that slot; a mismatch throws
    // ClassCastException during construction.
    super(paramf_2, paramView, (ShadowLayoutBinding)arrayOfObject[2], (ChartBindingBase)arrayOfObject[3], (FinanceBaseBinding)arrayOfObject[4], (KeywordReportBindingBase)arrayOfObject[5], (ProfileCardBindingBase)arrayOfObject[6], (PieChartBinding)arrayOfObject[7]);
    AppCompatTextView reportDataText = (AppCompatTextView)arrayOfObject[8];
    ((NestedScrollView)arrayOfObject[0]).setTag(null);
    ((ConstraintLayout)arrayOfObject[1]).setTag(null);
    // Only non-null includes get this binding as their k.
    ViewDataBinding binding = this.firstItem;
    if (binding != null) {
      binding.k = this;
    }
    binding = this.secondItem;
    if (binding != null) {
      binding.k = this;
    }
    binding = this.thirdItem;
    if (binding != null) {
      binding.k = this;
    }
    binding = this.fourthItem;
    if (binding != null) {
      binding.k = this;
    }
    binding = this.fifthItem;
    if (binding != null) {
      binding.k = this;
    }
    binding = this.sixthItem;
    if (binding != null) {
      binding.k = this;
    }
    paramView.setTag(BindingTags.dataBinding, this);
    // Runs last so that every field, including the included bindings, is set before the first
    // invalidation.
    j();
  }
  
  /**
   * Clears this binding's flags before calling d() on each include. All six include fields must be
   * non-null here, since none is checked.
   */
  @Override
  public final void c()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    this.firstItem.d();
    this.secondItem.d();
    this.thirdItem.d();
    this.fourthItem.d();
    this.fifthItem.d();
    this.sixthItem.d();
  }
  
  /**
   * Returns true if this mask is non-zero or any include's h() is true. Includes are checked in
   * field order, stopping at the first true.
   */
  @Override
  public final boolean h()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      if (l != 0L) {
        return true;
      }
    }
    if (this.firstItem.h()) {
      return true;
    }
    if (this.secondItem.h()) {
      return true;
    }
    if (this.thirdItem.h()) {
      return true;
    }
    if (this.fourthItem.h()) {
      return true;
    }
    if (this.fifthItem.h()) {
      return true;
    }
    return this.sixthItem.h();
  }
  
  /**
   * Resets the mask to 0x40 alone, a bit outside the 0x1..0x20 range used by m(). Then calls j()
   * on each include, and o() last.
   */
  @Override
  public final void j()
  {
    synchronized (this)
    {
      this.dirtyFlags = 64L;
    }
    this.firstItem.j();
    this.secondItem.j();
    this.thirdItem.j();
    this.fourthItem.j();
    this.fifthItem.j();
    this.sixthItem.j();
    o();
  }
  
  /**
   * The first argument picks an include and sets one bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10,
   * 5→0x20. This index order is not slot order: 0 is ProfileCardBindingBase, which sits in slot 6.
   * Only a second argument of 0 marks dirty and returns true. Other values, or an index above 5,
   * return false. A wrong object type throws ClassCastException.
   */
  @Override
  public final boolean m(int paramInt1, int paramInt2, Object paramObject)
  {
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
    return false;
  }
}
