package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.teltadex.myd.R;

/**
 * Views of fragment_medical_record: the count header, the searched range with the button that
 * opens the search dialog, the record list and the text shown when it is empty.
 */
public abstract class FragmentMedicalRecordBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout periodButton;

    @NonNull
    public final MedicalRecordHeaderBindingBase headerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView rangeSeparator;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView startDateText;

    protected FragmentMedicalRecordBinding(Object bindingComponent, View root, View dividerView, LinearLayout periodButton,
            MedicalRecordHeaderBindingBase headerBinding, RecyclerView recyclerView, TextView rangeSeparator,
            TextView endDateText, TextView emptyView, TextView startDateText) {
        super(bindingComponent, root, 1);
        this.dividerView = dividerView;
        this.periodButton = periodButton;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.rangeSeparator = rangeSeparator;
        this.endDateText = endDateText;
        this.emptyView = emptyView;
        this.startDateText = startDateText;
    }

    @NonNull
    public MedicalRecordHeaderBindingBase getHeader() {
        return headerBinding;
    }

    @NonNull
    public static FragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medical_record, root, attachToRoot, null);
    }
}
