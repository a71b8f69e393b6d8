package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base for bindings that expose one icon and two text views. Subclasses find the views and
 * pass them in; this class only keeps them.
 */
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
        super(0, root, bindingComponent);

        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
