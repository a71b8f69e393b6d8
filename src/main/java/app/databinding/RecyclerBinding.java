package app.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView.
 */
public final class RecyclerBinding
{
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * Only the second argument is stored. The first is not kept.
     */
    public RecyclerBinding(@NonNull final RecyclerView view, @NonNull final RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }
}
