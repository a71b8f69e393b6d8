/*
 * Abstract binding for a form with two TextColorChangingEditText inputs, their labels, a divider
 * and a submit button. A static inflate method builds it from the fragment_resident_number layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.TextColorChangingEditText;

public abstract class InputFormBinding
  extends ViewDataBinding
{
  /**
   * A constant 0; the static block is its only assignment.
   */
  public static final int DEFAULT_VALUE;
  
  @NonNull
  public final Button submitButton;
  
  @NonNull
  public final TextColorChangingEditText firstInput;
  
  @NonNull
  public final TextColorChangingEditText secondInput;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView labelFirst;
  @NonNull
  public final TextView labelSecond;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public InputFormBinding(Object paramObject, View paramView, Button paramButton, TextColorChangingEditText paramTextColorChangingEditText1, TextColorChangingEditText paramTextColorChangingEditText2, View paramView1, TextView paramTextView1, TextView paramTextView2) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(paramObject, paramView, 0);
    this.submitButton = paramButton;
    this.firstInput = paramTextColorChangingEditText1;
    this.secondInput = paramTextColorChangingEditText2;
    this.divider = paramView1;
    this.labelFirst = paramTextView1;
    this.labelSecond = paramTextView2;
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with no DataBindingComponent. When attachToRoot
   * is true, the inflated view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resident_number, root, attachToRoot, null);
  }
}
