/*
 * Binds a layout whose root is a single TextView, passed to the superclass as textView, with no
 * variables; its binding methods only track one pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import tags.BindingTags;

public final class TitleTextBinding
  extends TitleBaseBinding
{
  public long dirtyFlags = -1L;
  

  public TitleTextBinding(androidx.databinding.DataBindingComponent paramf_2, @NonNull View paramView)
  {
    // One slot and no id or include maps mean that mapBindings returns just the root, at index 0.
    super(paramf_2, paramView, (TextView)ViewDataBinding.mapBindings(paramf_2, paramView, 1, null, null)[0]);
    // The root and textView are the same view, so this clears the root's tag before the binding is
    // stored on it.
    this.textView.setTag(null);
    paramView.setTag(BindingTags.dataBinding, this);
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
