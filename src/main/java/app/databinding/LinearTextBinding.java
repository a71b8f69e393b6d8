/*
 * Keeps only the text view of a linear-layout row; the layout passed to the constructor is not
 * stored.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearTextBinding {
  @NonNull
  public final TextView textView;

  public LinearTextBinding(@NonNull LinearLayout linearLayout,
      @NonNull TextView textView) {
    this.textView = textView;
  }
}
