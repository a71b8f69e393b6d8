/*
 * Abstract base that holds the nineteen views of one detail layout as final fields set once by the
 * constructor. They range from a button and two DataCountView counters to eleven text views and a
 * divider. A subclass passes the views in and implements the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.ui.common.DataCountView;
import io.teltadex.myd.ui.common.DividerView;

public abstract class DataDetailBinding
  extends ViewDataBinding
{
  /**
   * A constant 0 shared by every instance; the static block is its only assignment.
   */
  public static final int DEFAULT_VALUE;
  
  @NonNull
  public final Button actionButton;
  
  @NonNull
  public final DataCountView firstCount;
  
  @NonNull
  public final DataCountView secondCount;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View spacer;
  @NonNull
  public final ImageView iconLeft;
  @NonNull
  public final ImageView iconRight;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView labelOne;
  @NonNull
  public final TextView labelTwo;
  @NonNull
  public final TextView labelThree;
  @NonNull
  public final TextView labelFour;
  @NonNull
  public final TextView labelFive;
  @NonNull
  public final TextView labelSix;
  @NonNull
  public final TextView labelSeven;
  @NonNull
  public final TextView labelEight;
  @NonNull
  public final TextView labelNine;
  @NonNull
  public final TextView labelTen;
  @NonNull
  public final DividerView dividerView;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * Views are stored in the order given, so a caller must pass them in field order: button, two
   * counters, title, spacer, two images, container, ten labels, divider.
   */
  public DataDetailBinding(Object paramObject, View paramView, Button paramButton, DataCountView paramDataCountView1, DataCountView paramDataCountView2, TextView paramTextView1, View paramView1, ImageView paramImageView1, ImageView paramImageView2, LinearLayout paramLinearLayout, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, DividerView paramDividerView) {
    // The third argument is the number of observable fields the binding tracks; 0 means it
    // registers none.
    super(paramObject, paramView, 0);
    this.actionButton = paramButton;
    this.firstCount = paramDataCountView1;
    this.secondCount = paramDataCountView2;
    this.titleText = paramTextView1;
    this.spacer = paramView1;
    this.iconLeft = paramImageView1;
    this.iconRight = paramImageView2;
    this.container = paramLinearLayout;
    this.labelOne = paramTextView2;
    this.labelTwo = paramTextView3;
    this.labelThree = paramTextView4;
    this.labelFour = paramTextView5;
    this.labelFive = paramTextView6;
    this.labelSix = paramTextView7;
    this.labelSeven = paramTextView8;
    this.labelEight = paramTextView9;
    this.labelNine = paramTextView10;
    this.labelTen = paramTextView11;
    this.dividerView = paramDividerView;
  }
}
