/*
 * Holds the two buttons and three text views of the finance layout as a data binding, along with a
 * finance view model field and an abstract setViewModel that concrete subclasses implement.
 * Callers get an instance from inflate, which lets the data binding library build the concrete
 * class mapped to fragment_finance. They then reach the buttons through the fields or through the
 * two getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.fenmetec.FinanceViewModel;
import io.teltadex.myd.R;

public abstract class ActionButtonsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull public final Button firstButton;
    @NonNull public final Button secondButton;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final TextView thirdText;

    public FinanceViewModel viewModel;

    public ActionButtonsBindingBase(
            Object bindingComponent,
            View root,
            Button firstButton,
            Button secondButton,
            TextView firstText,
            TextView secondText,
            TextView thirdText) {
        // The zero tells ViewDataBinding that this binding observes no local fields, so no
        // field-change listeners are set up.
        super(bindingComponent, root, 0);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setViewModel(FinanceViewModel viewModel);

    /** The names the finance screen reads: the button of a verified user and the one that explains the use. */
    @NonNull
    public Button getBtnOk() {
        // The order is crossed: the OK button is the second button passed to the constructor, and
        // the use popup button is the first.
        return secondButton;
    }

    @NonNull
    public Button getBtnUsePopup() {
        return firstButton;
    }

    @NonNull
    public static ActionButtonsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns whatever binding the library maps to fragment_finance, and the
        // return casts it here, so a different type would throw ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance, root, attachToRoot, null);
    }

}
