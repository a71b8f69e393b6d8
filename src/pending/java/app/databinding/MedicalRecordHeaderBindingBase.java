package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a header title and an alert text view for subclasses that locate them. It stores
 * them without checks.
 */
public abstract class MedicalRecordHeaderBindingBase extends ViewDataBinding {

    @NonNull public final TextView headerTitle;
    @NonNull public final TextView alertText;

    public MedicalRecordHeaderBindingBase(
            Object bindingComponent, View root, TextView headerTitle, TextView alertText) {
        super(0, root, bindingComponent);

        this.headerTitle = headerTitle;
        this.alertText = alertText;
    }

}
