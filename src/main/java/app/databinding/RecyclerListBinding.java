/*
 * Holds one recycler view. The constructor receives two and stores the second, recyclerView2, in
 * the public field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {

    public RecyclerListBinding(@NonNull RecyclerView recyclerView,
        @NonNull RecyclerView recyclerView2) {
      this.recyclerView = recyclerView2;
    }

    @NonNull
    public final RecyclerView recyclerView;
}
