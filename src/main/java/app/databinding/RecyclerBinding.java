/*
 * Binds layouts whose root view is itself a RecyclerView. bind casts the root once, and that same
 * view serves as both the list and the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding
{
    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerBinding(@NonNull final RecyclerView view, @NonNull final RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    /** The RecyclerView the layout is, for layouts whose root is the list. */
    @NonNull
    public RecyclerView getRoot()
    {
        return recyclerView;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull final View rootView)
    {
        // The cast throws ClassCastException if the root is any other view type; no child lookup
        // is made.
        return new RecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
