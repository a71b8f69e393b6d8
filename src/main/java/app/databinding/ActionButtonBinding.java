/*
 * Holds a button and the nested ResultViewBinding of one layout as final fields, so callers reach
 * both through a single object; the constraint-layout root passed in is not kept.
 */
package app.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionButtonBinding
{
  @NonNull
  public final Button button;
  @NonNull
  public final ResultViewBinding contentBinding;

  public ActionButtonBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull Button paramButton, @NonNull ResultViewBinding paramResultViewBinding)
  {
    this.button = paramButton;
    this.contentBinding = paramResultViewBinding;
  }
}
