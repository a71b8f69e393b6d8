/*
 * Abstract binding base for two text views, with numbered getters that return the same views as
 * the fields. Its inflate builds item_medication through the data binding library with no parent
 * and no attaching, so the caller must add the root to a container itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class TextPairBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public TextPairBindingBase(Object bindingComponent, View root, TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);

        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public TextView getTextView1() {
        return firstText;
    }

    @NonNull
    public TextView getTextView2() {
        return secondText;
    }

    @NonNull
    public static TextPairBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_medication, null, false, null);
    }
}
