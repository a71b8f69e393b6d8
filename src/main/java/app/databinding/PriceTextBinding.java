/*
 * Binds a text and a highlighted flag to a text view over a background view. setText and
 * setHighlighted store their values, set their own dirty bits, notify the property and request a
 * rebind. executeBindings then takes and clears the flags under the lock. When highlighted changed
 * or everything was invalidated, it picks the background and text colors from highlighted. When
 * the text changed or everything was invalidated, it sets the text.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.teltadex.myd.R;
import tags.BindingTags;

public final class PriceTextBinding extends TextAndToggleBindingBase {
  /**
   * Bit 0x1 marks highlighted, 0x2 text and 0x4 a full invalidation. The value stays all ones
   * until the constructor's invalidateAll sets 0x4.
   */
  public long dirtyFlags = -1L;

  public PriceTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // With no include record and no id map, all three views are found by their binding tags: the
    // root in slot 0, the text in slot 1 and the background in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // Takes the views mapped once by the public constructor.
  private PriceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[2]
      , (TextView) bindings[1]
      );
    this.backgroundView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the flags together under the lock means a setter that runs during
    // execution leaves its bit for the next rebind instead of having it lost.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Boolean highlighted = this.mHighlighted;
    java.lang.String text = this.mText;

    int backgroundViewAndroidColorWhiteGray6 = 0;
    int textViewAndroidColorGray7TextViewAndroidColorGray3 = 0;
    android.graphics.drawable.Drawable backgroundViewAndroidColorWhiteGray6Backgro = null;

    // Color work runs only for a highlighted change or a full invalidation. A text-only change,
    // with flags 0x2, gives 0x2 & 0x05 = 0 and skips it.
    if ((dirtyFlags != 0) && ((dirtyFlags & 0x05L) != 0)) {

        // A null highlighted unboxes to false, so before any value is set the background is white
        // and the text is gray_3.
        boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
    if ((dirtyFlags & 0x05L) != 0) {
        if (highlightedValue) {
            // These bits are set on the local snapshot only. They record which branch of the two
            // color choices was taken: 0x10 and 0x40 when highlighted, 0x08 and 0x20 otherwise.
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x08L;
            dirtyFlags |= 0x20L;
        }
    }
        // read highlighted ? @color/gray_6 : @color/white
        backgroundViewAndroidColorWhiteGray6 = ViewDataBinding.getColorFromResource(this.backgroundView, highlightedValue ? R.color.gray_6 : R.color.white);
        // read highlighted ? @color/gray_7 : @color/gray_3
        textViewAndroidColorGray7TextViewAndroidColorGray3 = ViewDataBinding.getColorFromResource(this.textView, highlightedValue ? R.color.gray_7 : R.color.gray_3);
    if ((dirtyFlags & 0x05L) != 0) {
        // A new ColorDrawable is built on each color rebind rather than reused.
        backgroundViewAndroidColorWhiteGray6Backgro = new ColorDrawable(backgroundViewAndroidColorWhiteGray6);
    }
    }
    if ((dirtyFlags & 0x05L) != 0) {
        this.backgroundView.setBackground(backgroundViewAndroidColorWhiteGray6Backgro);
        this.textView.setTextColor(textViewAndroidColorGray7TextViewAndroidColorGray3);
    }
    // The 0x06 mask passes on a text change or a full invalidation. After setText alone the flags
    // are 0x2, so only the text is set and the colors are left as they were.
    if ((dirtyFlags & 0x06L) != 0) {
        TextViewBindingAdapter.setText(this.textView, text);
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
        // Replaces any partial bits, because 0x4 by itself makes both the color branch and the
        // text branch run.
        this.dirtyFlags = 0x4L;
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
  public void setHighlighted(Boolean Highlighted) {

    this.mHighlighted = Highlighted;
    synchronized (this) {
        this.dirtyFlags |= 0x1L;
    }
    // Property ids 1 and 6 are the same ids that setVariable maps to highlighted and text.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setText(String Text) {

    this.mText = Text;
    synchronized (this) {
        this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  // The variables by their ids: 1 highlighted, 6 text.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 1) {
      setHighlighted((Boolean) variable);
    } else if (variableId == 6) {
      setText((String) variable);
    } else {
      // Returning false tells the caller that the id is not a variable of this layout.
      return false;
    }
    return true;
  }
}
