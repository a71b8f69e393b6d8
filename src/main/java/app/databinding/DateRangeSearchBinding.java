package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import io.teltadex.myd.R;

/**
 * Views of the medical record search dialog: searchButton is the close icon, startDateButton the
 * button that applies the range, the two date texts open the pickers, and the toggle group picks a
 * period.
 */
public abstract class DateRangeSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final TextView startDateButton;

    @NonNull
    public final TextView startDateText;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final MaterialButtonToggleGroup dateRangeToggle;

    protected DateRangeSearchBinding(Object bindingComponent, View root, ImageView searchButton, TextView startDateButton,
            TextView startDateText, TextView endDateText, MaterialButtonToggleGroup dateRangeToggle) {
        super(bindingComponent, root, 0);
        this.searchButton = searchButton;
        this.startDateButton = startDateButton;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.dateRangeToggle = dateRangeToggle;
    }

    @NonNull
    public static DateRangeSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medical_record_detailed_inquiry_bottom_dialog,
                root, attachToRoot, null);
    }
}
