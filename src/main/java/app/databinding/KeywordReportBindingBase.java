/*
 * Holds the keyword report's chart, text, image and layout views, plus the nested binding of the
 * included dim layout, as public final fields. The concrete binding's constructor sets each of
 * them once, from the slots that view mapping produced.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public abstract class KeywordReportBindingBase extends ViewDataBinding {

  @NonNull
  public final LinearLayout arrowLinear;

  @NonNull
  public final HorizontalBarChart barChart;

  @NonNull
  public final TextView googleTextView;

  @NonNull
  public final ImageView updateImage;

  @NonNull
  public final LinearLayout updateLinear;

  @NonNull
  public final AppCompatTextView updateTextView;

  @NonNull
  public final TextView youtubeTextView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Its own views are
   * reached through it.
   */
  @NonNull
  public final DimSeekBarBindingBase updateDim;

  /**
   * The parameter order differs from the field order. Callers pass views by position, so
   * reordering parameters breaks the subclass silently whenever the types match.
   */
  public KeywordReportBindingBase(Object _bindingComponent, View _root,
      LinearLayout arrowLinear, HorizontalBarChart barChart, TextView googleTextView,
      ImageView updateImage, LinearLayout updateLinear, AppCompatTextView updateTextView,
      TextView youtubeTextView, DimSeekBarBindingBase updateDim) {
    // The 1 reserves one observed field, which the subclass uses for the nested dim binding as
    // local field 0.
    super(_bindingComponent, _root, 1);
    this.arrowLinear = arrowLinear;
    this.barChart = barChart;
    this.googleTextView = googleTextView;
    this.updateImage = updateImage;
    this.updateLinear = updateLinear;
    this.updateTextView = updateTextView;
    this.youtubeTextView = youtubeTextView;
    this.updateDim = updateDim;
  }

}
