package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base keeping two text views for subclasses. Each subclass decides which layout view becomes
 * firstText and which becomes secondText.
 */
public abstract class TextPairBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public TextPairBindingBase(Object bindingComponent, View root, TextView firstText, TextView secondText) {
        super(0, root, bindingComponent);

        this.firstText = firstText;
        this.secondText = secondText;
    }
}
