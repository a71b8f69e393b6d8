/*
 * Binds an integer amount to a header's amount text, formatting it through the currency string
 * resource. The public constructor maps the layout's views into a three-slot array, and the
 * private one hands them to the base class. setAmount stores the value, marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then formats and sets the text only when the amount changed or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.teltadex.myd.R;
import tags.BindingTags;

public final class CurrencyHeaderBinding extends CurrencyHeaderBindingBase {
  /**
   * Maps the header date view's id to slot 2. The root and the amount text fill slots 0 and 1
   * through their binding tags, which the constructor then clears.
   */
  public static final SparseIntArray viewsWithIds;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Bit 0x1 marks a changed amount and bit 0x2 a full invalidation. The starting value of all ones
   * is replaced by 0x2 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  static {

    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_header_date, 2);
  }


  public CurrencyHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the size of the bindings array: root, amount text and header date.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  // Takes the views mapped once by the public constructor.
  private CurrencyHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountView.setTag(null);
    // Tags the root with this binding so the binding can later be found again from its root view.
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Reading and clearing the flags together under the lock means a setAmount that runs after
    // this point sets a fresh bit and gets its own rebind, instead of being wiped out.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Integer amount = this.mAmount;
    java.lang.String amountViewAndroidStringCurrencyAmount = null;

    // The 0x03 mask passes on an amount change or a full invalidation. For example, after
    // setAmount(1200) the flags are 0x1, so the text is formatted with 1200 as the format
    // argument.
    if ((dirtyFlags & 0x03L) != 0) {
        amountViewAndroidStringCurrencyAmount = amountView.getResources().getString(R.string.currency, amount);
    }
    if ((dirtyFlags & 0x03L) != 0) {
        TextViewBindingAdapter.setText(this.amountView, amountViewAndroidStringCurrencyAmount);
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
        // Assigns rather than ORs: a full invalidation replaces any partial bits, because the 0x2
        // bit alone makes every expression run.
        this.dirtyFlags = 0x2L;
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
  public void setAmount(Integer Amount) {

    this.mAmount = Amount;
    synchronized (this) {
        this.dirtyFlags |= 0x1L;
    }
    // Property id 3 is the same id that setVariable accepts for the amount.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 3 exists here. Any other id returns false and leaves the binding untouched.
    if (variableId != 3) {
      return false;
    }
    setAmount((Integer) variable);
    return true;
  }
}
