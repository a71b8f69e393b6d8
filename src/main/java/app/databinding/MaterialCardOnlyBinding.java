/*
 * Wraps one material card view as a final public field, set once by the constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardOnlyBinding {
    @NonNull
    public final MaterialCardView materialCard;

    public MaterialCardOnlyBinding(@NonNull MaterialCardView materialCard) {
        this.materialCard = materialCard;
    }
}
