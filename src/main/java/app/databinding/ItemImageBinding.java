/*
 * Binds the two ImageViews of a ConstraintLayout-rooted view. bind looks them up by id in order
 * and builds the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the id that failed. getRoot returns the same root that was passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import io.teltadex.myd.R;

public final class ItemImageBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ConstraintLayout rootView;

    public ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Binds item_gallery_picture; both images are required.
     */
    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when only the second image is missing, the
        // exception names second_image rather than first_image.
        int id = R.id.first_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                // The root must be a ConstraintLayout for this cast.
                return new ItemImageBinding((ConstraintLayout) rootView, firstImage, secondImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

}
