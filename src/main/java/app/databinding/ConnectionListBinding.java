/*
 * Binds a list screen made of a recycler view and a footer that holds four copies of the same
 * included toggle row, and gives those rows fixed labels. Each included row is a child binding.
 * The constructor registers the children, invalidateAll and hasPendingBindings pass through to
 * them, and executeBindings runs them after applying its own values. Bits 0x1 to 0x8 of dirtyFlags
 * record changes reported by the four children, and bit 0x10 marks a full invalidation; only that
 * bit causes the labels and highlight states to be written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.teltadex.myd.R;
import tags.BindingTags;

public final class ConnectionListBinding
  extends ListBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes;
  
  public static final SparseIntArray viewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static
  {
    String[] arrayOfString = new String[4];
    arrayOfString[0] = "item_connection_top";
    arrayOfString[1] = "item_connection_top";
    arrayOfString[2] = "item_connection_top";
    arrayOfString[3] = "item_connection_top";
    includes = new ViewDataBinding.IncludedLayouts(7);
    // The four include tags inside the view at slot 1 all use item_connection_top and land in
    // slots 2 through 5, where mapBindings stores child bindings instead of plain views.
    includes.setIncludes(1, arrayOfString, new int[] { 2, 3, 4, 5 }, new int[] { R.layout.item_connection_top, R.layout.item_connection_top, R.layout.item_connection_top, R.layout.item_connection_top });
    viewsWithIds = new SparseIntArray();
    // The recycler view takes slot 6, so seven slots cover the root, the footer, the four rows and
    // the list.
    viewsWithIds.put(R.id.rv_connection, 6);
  }
  

  private static Object[] bindChildren(androidx.databinding.DataBindingComponent paramf_2, View paramView)
  {
    return ViewDataBinding.mapBindings(paramf_2, paramView, 7, includes, viewsWithIds);
  }
  

  public ConnectionListBinding(androidx.databinding.DataBindingComponent paramf_2, @NonNull View paramView)
  {
    this(paramf_2, paramView, bindChildren(paramf_2, paramView));
  }
  
  private ConnectionListBinding(androidx.databinding.DataBindingComponent paramf_2, View paramView, Object[] arrayOfObject)
  {
    // Arguments follow the superclass parameter order, not slot order: slot 6 is passed before
    // slot 5, and slot 1 comes last.
    super(paramf_2, paramView, (TextAndToggleBindingBase)arrayOfObject[2], (TextAndToggleBindingBase)arrayOfObject[3], (TextAndToggleBindingBase)arrayOfObject[4], (RecyclerView)arrayOfObject[6], (TextAndToggleBindingBase)arrayOfObject[5], (LinearLayout)arrayOfObject[1]);
    ViewDataBinding binding = this.firstButton;
    if (binding != null) {
      // Links each row to this binding as its container; the null checks skip any row slot that
      // mapBindings left empty.
      setContainedBinding(binding);
    }
    binding = this.secondButton;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    binding = this.thirdButton;
    if (binding != null) {
      setContainedBinding(binding);
    }
    binding = this.fourthButton;
    if (binding != null) {
      setContainedBinding(binding);
    }
    this.footerLayout.setTag(null);
    paramView.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  protected final void executeBindings()
  {
    long l;
    // Flags are copied and cleared under the lock, so a change reported during this pass sets a
    // fresh bit for the next one.
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // For example, after invalidateAll the flags are 16, and 16 & 0x10 is nonzero, so the labels
    // are set; a change later reported for local field 2 leaves only 0x4, which skips this block.
    if ((l & 0x10) != 0L) {
      this.firstButton.setHighlighted(Boolean.valueOf(true));
      this.firstButton.setText(getRoot().getResources().getString(R.string.finance));
      this.secondButton.setText(getRoot().getResources().getString(R.string.keyword));
      this.thirdButton.setHighlighted(Boolean.valueOf(false));
      this.thirdButton.setText(getRoot().getResources().getString(R.string.medical));
      this.fourthButton.setHighlighted(Boolean.valueOf(false));
      this.fourthButton.setText(getRoot().getResources().getString(R.string.shopping));
    }
    // The child bindings run on every pass, even when only one row's bit was set.
    executeBindingsOn(this.firstButton);
    executeBindingsOn(this.secondButton);
    executeBindingsOn(this.thirdButton);
    executeBindingsOn(this.fourthButton);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      // Own flags are checked first; the children are asked in order from first to fourth,
      // stopping at the first that has pending work.
      if (l != 0L) {
        return true;
      }
    }
    if (this.firstButton.hasPendingBindings()) {
      return true;
    }
    if (this.secondButton.hasPendingBindings()) {
      return true;
    }
    if (this.thirdButton.hasPendingBindings()) {
      return true;
    }
    return this.fourthButton.hasPendingBindings();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is bit 0x10, the full-refresh bit, which stays apart from the four child bits 0x1 to
      // 0x8.
      this.dirtyFlags = 16L;
    }
    // Each row is invalidated too, so it has work to do when executeBindingsOn reaches it.
    this.firstButton.invalidateAll();
    this.secondButton.invalidateAll();
    this.thirdButton.invalidateAll();
    this.fourthButton.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // The local field id, 0 to 3, selects the observed row and sets bit 1 shifted left by that id.
    // Only field id 0, which stands for all properties, marks the binding dirty and returns true.
    if (paramInt1 == 0)
    {
      paramObject = (TextAndToggleBindingBase)paramObject;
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
      paramObject = (TextAndToggleBindingBase)paramObject;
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
      paramObject = (TextAndToggleBindingBase)paramObject;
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
      paramObject = (TextAndToggleBindingBase)paramObject;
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
    // Any other local field id is not observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
