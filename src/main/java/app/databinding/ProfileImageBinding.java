/*
 * Abstract data-binding base that holds a single CircleImageView and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.ui.common.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class ProfileImageBinding extends ViewDataBinding {

    public ProfileImageBinding(Object obj, View view, CircleImageView profileImage) {
        super(obj, view, 0);
        this.profileImage = profileImage;
    }

    @NonNull
    public final CircleImageView profileImage;

    public static final int ROOT_INDEX = 0;

    @NonNull
    public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping, root, attachToRoot, null);
    }
}
