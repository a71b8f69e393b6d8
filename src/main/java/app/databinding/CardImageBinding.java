package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds a card view and an image view; both are final and non-null.
 */
public final class CardImageBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;

    public CardImageBinding(@NonNull CardView cardView, @NonNull ImageView imageView) {
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
