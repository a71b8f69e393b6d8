/*
 * Abstract binding base for a row with an icon and two texts. Its static inflate asks the data
 * binding library for the item_medical_record layout. The concrete class returned is whatever
 * binding the library maps to that layout, and a different type makes the return cast throw
 * ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class IconTextsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull public final ImageView icon;
    @NonNull public final TextView primaryText;
    @NonNull public final TextView secondaryText;

    public IconTextsBindingBase(
            Object bindingComponent,
            View root,
            ImageView icon,
            TextView primaryText,
            TextView secondaryText) {
        super(bindingComponent, root, 0);

        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static IconTextsBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_medical_record, root, attachToRoot, null);
    }
}
