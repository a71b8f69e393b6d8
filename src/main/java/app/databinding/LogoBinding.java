/*
 * Abstract data binding for the item_keyword layout. It holds an ImageView and three TextViews
 * handed in by the concrete binding. The four getters return those same fields under other names:
 * getIcon the logo, getKeyword the name, getType the type and getDate the date view. inflate uses
 * ViewDataBinding.inflateInternal to create the concrete binding for item_keyword.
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

    public LogoBinding(Object _bindingComponent, View _root, ImageView logoView,
            TextView dateView, TextView nameView, TextView typeView) {
        // 0 declares that this binding tracks no local observable fields.
        super(_bindingComponent, _root, 0);
        this.logoView = logoView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.typeView = typeView;
    }

    @NonNull
    public ImageView getIcon() {
        return logoView;
    }

    @NonNull
    public TextView getKeyword() {
        return nameView;
    }

    @NonNull
    public TextView getType() {
        return typeView;
    }

    @NonNull
    public TextView getDate() {
        return dateView;
    }

    @NonNull
    public static LogoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_keyword, root, attachToRoot, null);
    }
}
