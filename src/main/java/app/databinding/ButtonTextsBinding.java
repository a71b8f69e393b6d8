/*
 * Gives callers direct references to a button and the title and subtitle text views of one
 * constraint-layout screen. The references are public final fields, so no repeated view lookups
 * are needed.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextsBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ButtonTextsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
