package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.ui.common.CircleImageView;

/**
 * Binding with a single CircleImageView. The subclass passes its component and root view.
 */
public abstract class ProfileImageBinding extends ViewDataBinding {

    public ProfileImageBinding(Object obj, View view, CircleImageView profileImage) {
        super(0, view, obj);
        this.profileImage = profileImage;
    }

    @NonNull
    public final CircleImageView profileImage;

    public static final int ROOT_INDEX = 0;
}
