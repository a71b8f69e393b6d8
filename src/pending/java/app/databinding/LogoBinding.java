package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LogoBinding extends ViewDataBinding {
    public static final int NO_STATE = 0;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView typeView;

    /**
     * The parameter order is logo, date, name, type. Subclasses must pass the views in this order,
     * not in the field order.
     */
    public LogoBinding(Object _bindingComponent, View _root, ImageView logoView,
            TextView dateView, TextView nameView, TextView typeView) {
        super(0, _root, _bindingComponent);
        this.logoView = logoView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.typeView = typeView;
    }

}
