/*
 * Holds a card and its image view. bind looks up the image by id under the given root and casts
 * the root itself to CardView.
 */
package app.databinding;

import io.teltadex.myd.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;

    public CardImageBinding(@NonNull CardView cardView, @NonNull ImageView imageView) {
        this.cardView = cardView;
        this.imageView = imageView;
    }

    /**
     * Binds a banner card (item_banner): the card and its image.
     */
    @NonNull
    public static CardImageBinding bind(@NonNull View view) {
        // findChildViewById returns null when no such child exists; the null is turned into an
        // exception naming the missing id instead of being stored.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_banner);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_banner));
        }
        // A root that is not a CardView fails here with ClassCastException.
        return new CardImageBinding((CardView) view, imageView);
    }
}
