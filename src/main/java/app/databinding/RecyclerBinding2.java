/*
 * Keeps a recycler view in a final field. Of the two recycler views the constructor takes, only
 * the second is stored.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 {
  /**
   * The view bound by this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding2(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
