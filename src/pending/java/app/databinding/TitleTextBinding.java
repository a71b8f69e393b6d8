package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import tags.BindingTags;

/**
 * One-slot binding: slot 0 is cast to TextView and becomes textView. m() always returns false, so
 * only j() marks it dirty.
 */
public final class TitleTextBinding
  extends TitleBaseBinding
{
  public long dirtyFlags = -1L;
  

  public TitleTextBinding(androidx.databinding.f_2 paramf_2, @NonNull View paramView)
  {
    super(paramf_2, paramView, (TextView)ViewDataBinding.l(paramf_2, paramView, 1, null, null)[0]);
    this.textView.setTag(null);
    paramView.setTag(BindingTags.dataBinding, this);
    j();
  }
  
  @Override
  public final void c()
  {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean h() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    o();
  }
  
  @Override
  public final boolean m(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
}
