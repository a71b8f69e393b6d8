/*
 * Stores nine widgets the caller has already found under a constraint-layout root: three buttons
 * (two of them material buttons), an icon, a recycler view, a material toggle group and three text
 * views. Nothing is inflated or looked up here, so every argument must be a built view.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ServiceSelectionBinding {

    /**
     * firstButton and thirdButton are MaterialButtons while secondButton is a plain Button, so
     * only the first and third are of the type a MaterialButtonToggleGroup accepts as children.
     */
    @NonNull public final MaterialButton firstButton;
    @NonNull public final Button secondButton;
    @NonNull public final MaterialButton thirdButton;
    @NonNull public final ImageView icon;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final MaterialButtonToggleGroup toggleGroup;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final TextView thirdText;

    public ServiceSelectionBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull Button secondButton,
            @NonNull MaterialButton thirdButton,
            @NonNull ImageView icon,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButtonToggleGroup toggleGroup,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.toggleGroup = toggleGroup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
