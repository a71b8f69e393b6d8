/*
 * Binds a frame layout that holds a circular shopping mall logo image. The binding has no
 * variables or expressions. Its constructor maps the two views, tags the root with itself and
 * invalidates. A rebind then only clears the single dirty bit, so the image is left for other code
 * to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.CircleImageView;
import tags.BindingTags;

public final class ShoppingMallLogoBinding extends ProfileImageBinding {
  /**
   * Maps the logo image's id to slot 1. The root frame layout fills slot 0 through its binding
   * tag, which the constructor then clears.
   */
  public static final SparseIntArray viewsWithIds;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Bit 0x1 is the only flag used, and it marks a full invalidation. The value stays all ones
   * until the constructor's invalidateAll sets it.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_shoppingMallLogo, 1);
  }


  public ShoppingMallLogoBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the slot count: root frame layout and logo image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  // Takes the views mapped once by the public constructor.
  private ShoppingMallLogoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (CircleImageView) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so the binding can be found again from its root view.
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // With nothing to evaluate, clearing the flag is the whole rebind.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables declared, every id is rejected.
    return false;
  }
}
