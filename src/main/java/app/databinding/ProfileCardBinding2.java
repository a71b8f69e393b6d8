/*
 * Inflates one receipt list row and holds its root, divider, two shaped images, a plain image and
 * three texts. inflate builds the view tree and optionally attaches it to parent. It then resolves
 * seven child ids in a fixed order and passes them to the constructor by position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.teltadex.myd.R;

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

    /** Inflates item_receipt (one row of the receipt list). */
    @NonNull
    public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This order fixes which constructor argument each view becomes: index 0 is the divider, 1
        // the banner, 2 the ended mark and 3 the company icon. Indexes 4 to 6 are the company
        // name, title and status texts. Reordering ids without changing the casts below would bind
        // the wrong views or throw ClassCastException.
        int[] ids = {R.id.v_receipt_divider, R.id.iv_receipt_banner, R.id.iv_receipt_ended, R.id.iv_receipt_company_icon,
                R.id.tv_receipt_company_name, R.id.tv_receipt_title, R.id.tv_receipt_status};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The loop stops at the first id with no child view. For example, if the title at
            // index 5 is missing, the exception names tv_receipt_title and index 6 is never looked
            // up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ProfileCardBinding2((ConstraintLayout) root, views[0], (ShapeableImageView) views[1], (ImageView) views[2],
                (ShapeableImageView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
    }
}
