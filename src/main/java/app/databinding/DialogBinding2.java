/*
 * Keeps the two text views of a dialog layout as final fields; the root, both buttons and the
 * image view passed to the constructor are accepted but not stored.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogBinding2
{
  @NonNull
  public final TextView primaryText;
  
  @NonNull
  public final TextView secondaryText;
  
  public DialogBinding2(@NonNull ConstraintLayout paramConstraintLayout, @NonNull Button paramButton1, @NonNull Button paramButton2, @NonNull ImageView paramImageView, @NonNull TextView paramTextView1, @NonNull TextView paramTextView2)
  {
    this.primaryText = paramTextView1;
    this.secondaryText = paramTextView2;
  }
}
