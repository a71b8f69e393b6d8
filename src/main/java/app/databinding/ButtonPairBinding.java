/*
 * Types a view binding for a constraint layout that holds two buttons, with no fields or methods
 * beyond its constructor.
 */
package app.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonPairBinding {
  public ButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton) {
  }

}
