/*
 * Holds a profile card's views as public final fields, set once in the constructor. They are two
 * images, two linear layouts and four text views, along with the nested binding of an included dim
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final DimSeekBarBindingBase updateDim;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView subText;

  /**
   * The parameter order differs from the field order, and the parameter dimBinding lands in
   * updateDim. Callers pass values by position, so reordering parameters of the same type
   * misassigns views without a compile error.
   */
  public ProfileCardBindingBase(Object _bindingComponent, View _root,
      ImageView profileImage, ImageView badgeImage, LinearLayout topLayout,
      LinearLayout bottomLayout, AppCompatTextView nameText, AppCompatTextView subText,
      AppCompatTextView infoText, AppCompatTextView actionText,
      DimSeekBarBindingBase dimBinding) {
    // The 1 reserves one observed field for a subclass to track. Here that field would be the
    // nested dim binding.
    super(_bindingComponent, _root, 1);
    this.badgeImage = badgeImage;
    this.bottomLayout = bottomLayout;
    this.infoText = infoText;
    this.actionText = actionText;
    this.updateDim = dimBinding;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.topLayout = topLayout;
    this.subText = subText;
  }

}
