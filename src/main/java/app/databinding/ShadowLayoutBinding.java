/*
 * Base for data bindings whose root is a shadowed constraint layout. It passes zero observed local
 * fields to ViewDataBinding and keeps that layout in a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.ui.common.ShadowConstraintLayout;

public abstract class ShadowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout shadowLayout;

  public ShadowLayoutBinding(Object _bindingComponent, View _root,
      ShadowConstraintLayout shadowLayout) {
    super(_bindingComponent, _root, 0);
    this.shadowLayout = shadowLayout;
  }
}
