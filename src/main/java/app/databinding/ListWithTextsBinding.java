package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a container, a nested binding, a list and two texts. Nothing is looked up or
 * null-checked here.
 */
public final class ListWithTextsBinding {

    @NonNull public final LinearLayout container;
    /**
     * This is a binding object, not a view; its own views are reached through it.
     */
    @NonNull public final ConstraintTextBinding innerBinding;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public ListWithTextsBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout container,
            @NonNull ConstraintTextBinding innerBinding,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.container = container;
        this.innerBinding = innerBinding;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
