/*
 * Holds a constraint-layout root, two material buttons and an image view as public final fields.
 * The constructor only stores them, and nothing here inflates the layout or looks the views up.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ThreeButtonBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton secondButton;

  public ThreeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
  }

}
