package io.teltadex.myd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.teltadex.myd.R;

/**
 * View binding of layout_date_medical_record: the date row above the records of one day.
 */
public final class LayoutDateMedicalRecordBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView dateText;

    private LayoutDateMedicalRecordBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        this.dateText = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDateMedicalRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_date_medical_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutDateMedicalRecordBinding((TextView) root);
    }
}
