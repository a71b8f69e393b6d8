/*
 * Abstract binding base that keeps the header title and alert text views and observes no fields;
 * getTitle returns the very same view as headerTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MedicalRecordHeaderBindingBase extends ViewDataBinding {

    @NonNull public final TextView headerTitle;
    @NonNull public final TextView alertText;

    public MedicalRecordHeaderBindingBase(
            Object bindingComponent, View root, TextView headerTitle, TextView alertText) {
        super(bindingComponent, root, 0);

        this.headerTitle = headerTitle;
        this.alertText = alertText;
    }

    @NonNull
    public TextView getTitle() {
        return headerTitle;
    }
}
