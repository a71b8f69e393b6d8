/*
 * Declares the currency header's two public text views and the amount variable, and leaves dirty
 * tracking and rebinding to the concrete binding. The static inflate builds that binding for the
 * shopping header layout through the data-binding library, with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class CurrencyHeaderBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView headerDateView;

  /**
   * Written by the subclass's setAmount and read when bindings execute. It is null until an amount
   * is set.
   */
  public Integer mAmount;

  static {
    DEFAULT_VALUE = 0;
  }

  public CurrencyHeaderBindingBase(Object _bindingComponent, View _root,
      TextView headerDateView, TextView amountView) {
    // The 0 means the binding observes no fields, so changes come only through setAmount.
    super(_bindingComponent, _root, 0);
    this.headerDateView = headerDateView;
    this.amountView = amountView;
  }

  public abstract void setAmount(Integer amount);

  @NonNull
  public TextView getDate() {
    return headerDateView;
  }

    @NonNull
    public static CurrencyHeaderBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the component makes the library fall back to its default binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_header, root, attachToRoot, null);
    }
}
