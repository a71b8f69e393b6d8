/*
 * Concrete data binding for the medical checkup layout. The public constructor has mapBindings
 * walk the view tree into 73 slots using viewIdMap. The private constructor casts each slot and
 * passes it to MedicalCheckupBaseBinding, turning the data_none slot into a
 * ConstraintTextPairBinding with bindDataNone before the base constructor runs. The FrameLayout
 * root in slot 0 is kept in rootLayout. The binding has no variables or observed fields, so
 * executeBindings only clears dirtyFlags, invalidateAll sets it and requests a rebind, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;


import tags.BindingTags;
import io.teltadex.myd.R;

public final class MedicalCheckupBinding extends MedicalCheckupBaseBinding {
    public MedicalCheckupBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 73 is the slot count: 0 for the root plus 1 to 72 from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 73, null, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding.
    private MedicalCheckupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, altText is
        // bindings[62] (tv_alt), altTitleText is bindings[61] (tv_alt_title) and yearText is
        // bindings[3] (tv_year). A view of the wrong type in a slot fails its cast here.
        super(bindingComponent, view, bindDataNone(bindings[1]), (ImageView) bindings[4], (NestedScrollView) bindings[2], (TextView) bindings[62], (TextView) bindings[61], (TextView) bindings[34], (TextView) bindings[60], (TextView) bindings[59], (TextView) bindings[40], (TextView) bindings[39], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[52], (TextView) bindings[38], (TextView) bindings[42], (TextView) bindings[56], (TextView) bindings[55], (TextView) bindings[46], (TextView) bindings[45], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[36], (TextView) bindings[35], (TextView) bindings[48], (TextView) bindings[47], (TextView) bindings[58], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[72], (TextView) bindings[70], (TextView) bindings[71], (TextView) bindings[54], (TextView) bindings[53], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[68], (TextView) bindings[66], (TextView) bindings[67], (TextView) bindings[44], (TextView) bindings[43], (TextView) bindings[50], (TextView) bindings[49], (TextView) bindings[32], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[64], (TextView) bindings[63]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root view now that mapping is done.
        rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Called last, after every field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    // Binds the included "no data" layout; returns null when it is absent and throws when a required child is missing.
    private static ConstraintTextPairBinding bindDataNone(Object included) {
        if (included == null) {
            return null;
        }
        View includedView = (View) included;
        int id = R.id.button_check;
        if (ViewBindings.findChildViewById(includedView, R.id.button_check) != null) {
            id = R.id.iv_done;
            if (ViewBindings.findChildViewById(includedView, R.id.iv_done) != null) {
                id = R.id.textView_content;
                TextView contentText = ViewBindings.findChildViewById(includedView, R.id.textView_content);
                if (contentText != null) {
                    id = R.id.textView_title;
                    TextView titleText = ViewBindings.findChildViewById(includedView, R.id.textView_title);
                    if (titleText != null) {
                        // The included root must be a ConstraintLayout; otherwise this cast throws
                        // ClassCastException.
                        return new ConstraintTextPairBinding((ConstraintLayout) includedView, contentText, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(id)));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only the flag change is synchronized; requestRebind is called after the lock is
        // released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves dirtyFlags at 1.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with all bits set, and becomes 1 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.tv_year maps to 3, so that view lands at bindings[3] and becomes yearText. Slots
        // must stay within 1 to 72 to fit the 73-slot array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.data_none, 1);
        viewIdMap.put(R.id.nsv, 2);
        viewIdMap.put(R.id.tv_year, 3);
        viewIdMap.put(R.id.iv_next, 4);
        viewIdMap.put(R.id.tv_medical_checkup_title, 5);
        viewIdMap.put(R.id.tv_medical_checkup_content, 6);
        viewIdMap.put(R.id.cv_medical_record, 7);
        viewIdMap.put(R.id.tv_obesity_test, 8);
        viewIdMap.put(R.id.tv_height_title, 9);
        viewIdMap.put(R.id.tv_height, 10);
        viewIdMap.put(R.id.tv_weight_title, 11);
        viewIdMap.put(R.id.tv_weight, 12);
        viewIdMap.put(R.id.tv_waist_title, 13);
        viewIdMap.put(R.id.tv_waist, 14);
        viewIdMap.put(R.id.tv_bmi_title, 15);
        viewIdMap.put(R.id.tv_bmi, 16);
        viewIdMap.put(R.id.view_border1, 17);
        viewIdMap.put(R.id.tv_sight_test, 18);
        viewIdMap.put(R.id.tv_sight_title, 19);
        viewIdMap.put(R.id.tv_sight, 20);
        viewIdMap.put(R.id.view_border2, 21);
        viewIdMap.put(R.id.tv_hearing_test, 22);
        viewIdMap.put(R.id.tv_hearing_title, 23);
        viewIdMap.put(R.id.tv_hearing, 24);
        viewIdMap.put(R.id.view_border3, 25);
        viewIdMap.put(R.id.tv_blood_pressure_test, 26);
        viewIdMap.put(R.id.tv_blood_pressure_title, 27);
        viewIdMap.put(R.id.tv_blood_pressure, 28);
        viewIdMap.put(R.id.view_border4, 29);
        viewIdMap.put(R.id.tv_urinary_protein_test, 30);
        viewIdMap.put(R.id.tv_urinary_protein_title, 31);
        viewIdMap.put(R.id.tv_urinary_protein, 32);
        viewIdMap.put(R.id.view_border5, 33);
        viewIdMap.put(R.id.tv_anemia_test, 34);
        viewIdMap.put(R.id.tv_hemoglobin_title, 35);
        viewIdMap.put(R.id.tv_hemoglobin, 36);
        viewIdMap.put(R.id.view_border6, 37);
        viewIdMap.put(R.id.tv_diabetes_test, 38);
        viewIdMap.put(R.id.tv_blood_glucose_title, 39);
        viewIdMap.put(R.id.tv_blood_glucose, 40);
        viewIdMap.put(R.id.view_border7, 41);
        viewIdMap.put(R.id.tv_dyslipidemia_test, 42);
        viewIdMap.put(R.id.tv_total_cholesterol_title, 43);
        viewIdMap.put(R.id.tv_total_cholesterol, 44);
        viewIdMap.put(R.id.tv_hdl_cholesterol_title, 45);
        viewIdMap.put(R.id.tv_hdl_cholesterol, 46);
        viewIdMap.put(R.id.tv_ldl_cholesterol_title, 47);
        viewIdMap.put(R.id.tv_ldl_cholesterol, 48);
        viewIdMap.put(R.id.tv_triglyceride_title, 49);
        viewIdMap.put(R.id.tv_triglyceride, 50);
        viewIdMap.put(R.id.view_border8, 51);
        viewIdMap.put(R.id.tv_chronic_kidney_disease_test, 52);
        viewIdMap.put(R.id.tv_serum_creatinine_title, 53);
        viewIdMap.put(R.id.tv_serum_creatinine, 54);
        viewIdMap.put(R.id.tv_gfr_title, 55);
        viewIdMap.put(R.id.tv_gfr, 56);
        viewIdMap.put(R.id.view_border9, 57);
        viewIdMap.put(R.id.tv_liver_disease_test, 58);
        viewIdMap.put(R.id.tv_ast_title, 59);
        viewIdMap.put(R.id.tv_ast, 60);
        viewIdMap.put(R.id.tv_alt_title, 61);
        viewIdMap.put(R.id.tv_alt, 62);
        viewIdMap.put(R.id.tv_ygpt_title, 63);
        viewIdMap.put(R.id.tv_ygpt, 64);
        viewIdMap.put(R.id.view_border10, 65);
        viewIdMap.put(R.id.tv_tb_chest_disease_test, 66);
        viewIdMap.put(R.id.tv_tb_chest_disease_title, 67);
        viewIdMap.put(R.id.tv_tb_chest_disease, 68);
        viewIdMap.put(R.id.view_border11, 69);
        viewIdMap.put(R.id.tv_osteoporosis_test, 70);
        viewIdMap.put(R.id.tv_osteoporosis_title, 71);
        viewIdMap.put(R.id.tv_osteoporosis, 72);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
