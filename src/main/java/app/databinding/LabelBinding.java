/*
 * Wraps a single TextView that is itself the layout's root, which is why getRoot returns that same
 * view.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LabelBinding
{
  @NonNull
  public final TextView textView;

  public LabelBinding(@NonNull TextView paramTextView)
  {
    this.textView = paramTextView;
  }

  @NonNull
  public TextView getRoot()
  {
    return textView;
  }
}
