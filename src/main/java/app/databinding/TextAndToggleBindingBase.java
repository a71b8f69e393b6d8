/*
 * Declares a background view and a text view, plus the highlighted and text variables that a
 * concrete binding turns into colors and text when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextAndToggleBindingBase extends ViewDataBinding {

  @NonNull
  public final View backgroundView;

  public Boolean mHighlighted;

  public String mText;

  @NonNull
  public final TextView textView;

  public TextAndToggleBindingBase(Object _bindingComponent, View _root,
      View backgroundView, TextView textView) {
    // The 0 means no observed fields, so updates arrive only through the two setters.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.textView = textView;
  }

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setText(String text);

}
