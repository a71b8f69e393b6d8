package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Plain holder for eight profile card views, each assigned once in the constructor and never
 * changed.
 */
public final class ProfileCardBinding2 {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ShapeableImageView secondShapeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;

    /**
     * Two arguments are ShapeableImageView and three are TextView, so swapping same-typed
     * arguments still compiles but binds the wrong views.
     */
    public ProfileCardBinding2(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ShapeableImageView shapeImage, @NonNull ImageView imageView,
            @NonNull ShapeableImageView secondShapeImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.divider = divider;
        this.shapeImage = shapeImage;
        this.imageView = imageView;
        this.secondShapeImage = secondShapeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
