/*
 * Abstract data-binding base for the medical record detail dialog. It stores a cancel icon, a
 * medications container, ten text views and a divider as final fields, in the order the subclass
 * passes them. inflate creates bottom_dialog_medical_record_detail through ViewDataBinding, which
 * returns the binding class generated for that layout typed as this base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.ui.common.DividerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class VisitBaseBinding extends ViewDataBinding
{
    public static final int BINDING_FLAGS;
    
    @NonNull
    public final ImageView cancelIcon;
    
    @NonNull
    public final LinearLayout medicationsLayout;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView dateText;
    
    @NonNull
    public final TextView hospitalText;
    
    @NonNull
    public final TextView visitDaysLabel;
    
    @NonNull
    public final TextView visitDaysText;
    
    @NonNull
    public final TextView prescriptionsLabel;
    
    @NonNull
    public final TextView prescriptionsText;
    
    @NonNull
    public final TextView medicationDaysLabel;
    
    @NonNull
    public final TextView medicationDaysText;
    
    @NonNull
    public final TextView medicationDetailText;
    
    @NonNull
    public final DividerView dividerView;
    
    /**
     * Fields take the arguments one for one; which layout view ends up in each field is decided by
     * the subclass's slot indexes, not by these names.
     */
    public VisitBaseBinding(final Object o, final View view, final ImageView cancelIcon, final LinearLayout medicationsLayout, final TextView titleText, final TextView dateText, final TextView hospitalText, final TextView visitDaysLabel, final TextView visitDaysText, final TextView prescriptionsLabel, final TextView prescriptionsText, final TextView medicationDaysLabel, final TextView medicationDaysText, final TextView medicationDetailText, final DividerView dividerView)
    {
        // 0 local fields means nothing observable is tracked.
        super(o, view, 0);
        this.cancelIcon = cancelIcon;
        this.medicationsLayout = medicationsLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.hospitalText = hospitalText;
        this.visitDaysLabel = visitDaysLabel;
        this.visitDaysText = visitDaysText;
        this.prescriptionsLabel = prescriptionsLabel;
        this.prescriptionsText = prescriptionsText;
        this.medicationDaysLabel = medicationDaysLabel;
        this.medicationDaysText = medicationDaysText;
        this.medicationDetailText = medicationDetailText;
        this.dividerView = dividerView;
    }
    
    static
    {
        // Assigned here rather than inline, so the value is not a compile-time constant copied
        // into callers.
        BINDING_FLAGS = 0;
    }

    @NonNull
    public static VisitBaseBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot)
    {
        // attachToRoot only decides whether the inflated tree is added to root; the returned
        // binding wraps the inflated layout either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_dialog_medical_record_detail, root, attachToRoot, null);
    }
}
