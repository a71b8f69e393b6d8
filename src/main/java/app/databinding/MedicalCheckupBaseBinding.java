/*
 * Abstract data-binding base for the medical checkup screen. It holds every view a subclass maps
 * from the layout: an included title binding, a next icon, a scroll view and fifty-seven
 * TextViews. Most checkup items come in pairs: a value TextView such as heightText and a label
 * TextView such as heightTitleText. Some groups also have a *TestText view. The get...Result
 * getters and getDetailText return value views under their own names. The static inflate builds
 * the binding registered for the fragment_medical_checkup layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class MedicalCheckupBaseBinding extends ViewDataBinding {

    /**
     * After the scroll view, the TextViews are taken in the same order as the fields they fill,
     * from altText to ygptTitleText, so a subclass must pass its views in exactly that order. The
     * numbering skips textView2 and textView22, so a parameter's number does not give its
     * position.
     */
    public MedicalCheckupBaseBinding(Object obj, View view, ConstraintTextPairBinding constraintTextPairBinding, ImageView imageView, NestedScrollView nestedScrollView, TextView textView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43, TextView textView44, TextView textView45, TextView textView46, TextView textView47, TextView textView48, TextView textView49, TextView textView50, TextView textView51, TextView textView52, TextView textView53, TextView textView54, TextView textView55, TextView textView56, TextView textView57, TextView textView58, TextView textView59) {
        // The base tracks no observable fields for this binding, which is why onFieldChange in the
        // subclass has nothing to handle.
        super(obj, view, 0);
        // When built by MedicalCheckupBinding, this holds what bindDataNone returned, which is
        // null if the layout has no data_none view.
        this.contentTitle = constraintTextPairBinding;
        this.nextIcon = imageView;
        this.scrollView = nestedScrollView;
        // textView fills altText and textView3 fills altTitleText; the rest continue in the same
        // order, down to textView59 for ygptTitleText.
        this.altText = textView;
        this.altTitleText = textView3;
        this.anemiaTestText = textView4;
        this.astText = textView5;
        this.astTitleText = textView6;
        this.bloodGlucoseText = textView7;
        this.bloodGlucoseTitleText = textView8;
        this.bloodPressureText = textView9;
        this.bloodPressureTestText = textView10;
        this.bloodPressureTitleText = textView11;
        this.bmiText = textView12;
        this.bmiTitleText = textView13;
        this.chronicKidneyDiseaseTestText = textView14;
        this.diabetesTestText = textView15;
        this.dyslipidemiaTestText = textView16;
        this.gfrText = textView17;
        this.gfrTitleText = textView18;
        this.hdlCholesterolText = textView19;
        this.hdlCholesterolTitleText = textView20;
        this.hearingText = textView21;
        // textView22 is skipped, so hearingTestText takes textView23, right after hearingText took
        // textView21.
        this.hearingTestText = textView23;
        this.hearingTitleText = textView24;
        this.heightText = textView25;
        this.heightTitleText = textView26;
        this.hemoglobinText = textView27;
        this.hemoglobinTitleText = textView28;
        this.ldlCholesterolText = textView29;
        this.ldlCholesterolTitleText = textView30;
        this.liverDiseaseTestText = textView31;
        // MedicalCheckupBinding passes slot 6 (tv_medical_checkup_content) here and slot 5
        // (tv_medical_checkup_title) on the next line.
        this.medicalCheckupContentText = textView32;
        this.medicalCheckupTitleText = textView33;
        this.obesityTestText = textView34;
        this.osteoporosisText = textView35;
        this.osteoporosisTestText = textView36;
        this.osteoporosisTitleText = textView37;
        this.serumCreatinineText = textView38;
        this.serumCreatinineTitleText = textView39;
        this.sightText = textView40;
        this.sightTestText = textView41;
        this.sightTitleText = textView42;
        this.tbChestDiseaseText = textView43;
        this.tbChestDiseaseTestText = textView44;
        this.tbChestDiseaseTitleText = textView45;
        this.totalCholesterolText = textView46;
        this.totalCholesterolTitleText = textView47;
        this.triglycerideText = textView48;
        this.triglycerideTitleText = textView49;
        this.urinaryProteinText = textView50;
        this.urinaryProteinTestText = textView51;
        this.urinaryProteinTitleText = textView52;
        this.waistText = textView53;
        this.waistTitleText = textView54;
        this.weightText = textView55;
        this.weightTitleText = textView56;
        // yearText is filled from tv_year (slot 3) and has no getter.
        this.yearText = textView57;
        this.ygptText = textView58;
        this.ygptTitleText = textView59;
    }

    /**
     * The TextView fields are declared in the same order as the constructor's TextView parameters,
     * with contentTitle, nextIcon and scrollView placed among them.
     */
    @NonNull
    public final TextView altText;
    @NonNull
    public final TextView altTitleText;
    @NonNull
    public final TextView anemiaTestText;
    @NonNull
    public final TextView astText;
    @NonNull
    public final TextView astTitleText;
    @NonNull
    public final TextView bloodGlucoseText;
    @NonNull
    public final TextView bloodGlucoseTitleText;
    @NonNull
    public final TextView bloodPressureText;
    @NonNull
    public final TextView bloodPressureTestText;
    @NonNull
    public final TextView bloodPressureTitleText;
    @NonNull
    public final TextView bmiText;
    @NonNull
    public final TextView bmiTitleText;
    @NonNull
    public final TextView chronicKidneyDiseaseTestText;
    /**
     * Typed as the included layout's binding rather than as a view; the included views are reached
     * through it.
     */
    @NonNull
    public final ConstraintTextPairBinding contentTitle;
    @NonNull
    public final TextView diabetesTestText;
    @NonNull
    public final TextView dyslipidemiaTestText;
    @NonNull
    public final TextView gfrText;
    @NonNull
    public final TextView gfrTitleText;
    @NonNull
    public final TextView hdlCholesterolText;
    @NonNull
    public final TextView hdlCholesterolTitleText;
    @NonNull
    public final TextView hearingText;
    @NonNull
    public final TextView hearingTestText;
    @NonNull
    public final TextView hearingTitleText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView heightTitleText;
    @NonNull
    public final TextView hemoglobinText;
    @NonNull
    public final TextView hemoglobinTitleText;
    @NonNull
    public final TextView ldlCholesterolText;
    @NonNull
    public final TextView ldlCholesterolTitleText;
    @NonNull
    public final TextView liverDiseaseTestText;
    @NonNull
    public final TextView medicalCheckupContentText;
    @NonNull
    public final TextView medicalCheckupTitleText;
    /**
     * Taken from iv_next (slot 4) in MedicalCheckupBinding. No getter exposes it, so callers use
     * the field directly.
     */
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final TextView obesityTestText;
    @NonNull
    public final TextView osteoporosisText;
    @NonNull
    public final TextView osteoporosisTestText;
    @NonNull
    public final TextView osteoporosisTitleText;
    @NonNull
    public final TextView serumCreatinineText;
    @NonNull
    public final TextView serumCreatinineTitleText;
    /**
     * Taken from the nsv view (slot 2) in MedicalCheckupBinding.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView sightText;
    @NonNull
    public final TextView sightTestText;
    @NonNull
    public final TextView sightTitleText;
    @NonNull
    public final TextView tbChestDiseaseText;
    @NonNull
    public final TextView tbChestDiseaseTestText;
    @NonNull
    public final TextView tbChestDiseaseTitleText;
    @NonNull
    public final TextView totalCholesterolText;
    @NonNull
    public final TextView totalCholesterolTitleText;
    @NonNull
    public final TextView triglycerideText;
    @NonNull
    public final TextView triglycerideTitleText;
    @NonNull
    public final TextView urinaryProteinText;
    @NonNull
    public final TextView urinaryProteinTestText;
    @NonNull
    public final TextView urinaryProteinTitleText;
    @NonNull
    public final TextView waistText;
    @NonNull
    public final TextView waistTitleText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView weightTitleText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView ygptText;
    @NonNull
    public final TextView ygptTitleText;

    /**
     * Slot 0 of the mapped views, where MedicalCheckupBinding reads its FrameLayout root.
     */
    public static final int ROOT_INDEX = 0;

    /**
     * Returns medicalCheckupContentText, the content view, not medicalCheckupTitleText.
     */
    @NonNull
    public TextView getDetailText() {
        return medicalCheckupContentText;
    }

    /**
     * Each ...Result getter returns the value TextView of its item, never the matching *TitleText
     * or *TestText field; getHeightResult, for example, returns heightText.
     */
    @NonNull
    public TextView getHeightResult() {
        return heightText;
    }

    @NonNull
    public TextView getWeightResult() {
        return weightText;
    }

    @NonNull
    public TextView getWaistResult() {
        return waistText;
    }

    @NonNull
    public TextView getBmiResult() {
        return bmiText;
    }

    @NonNull
    public TextView getSightResult() {
        return sightText;
    }

    @NonNull
    public TextView getHearingResult() {
        return hearingText;
    }

    @NonNull
    public TextView getBloodPressureResult() {
        return bloodPressureText;
    }

    @NonNull
    public TextView getUrinaryProteinResult() {
        return urinaryProteinText;
    }

    @NonNull
    public TextView getHemoglobinResult() {
        return hemoglobinText;
    }

    @NonNull
    public TextView getBloodGlucoseResult() {
        return bloodGlucoseText;
    }

    @NonNull
    public TextView getTotalCholesterolResult() {
        return totalCholesterolText;
    }

    @NonNull
    public TextView getHdlCholesterolResult() {
        return hdlCholesterolText;
    }

    @NonNull
    public TextView getLdlCholesterolResult() {
        return ldlCholesterolText;
    }

    @NonNull
    public TextView getTriglycerideResult() {
        return triglycerideText;
    }

    @NonNull
    public TextView getSerumCreatinineResult() {
        return serumCreatinineText;
    }

    @NonNull
    public TextView getGfrResult() {
        return gfrText;
    }

    @NonNull
    public TextView getAstResult() {
        return astText;
    }

    @NonNull
    public TextView getAltResult() {
        return altText;
    }

    /**
     * Returns ygptText, which MedicalCheckupBinding fills from tv_ygpt (slot 64).
     */
    @NonNull
    public TextView getYGtpResult() {
        return ygptText;
    }

    @NonNull
    public TextView getTbChestDiseaseResult() {
        return tbChestDiseaseText;
    }

    /**
     * Last of the result getters. They cover the items in the same order as the layout's slots,
     * from tv_height (10) to tv_osteoporosis (72).
     */
    @NonNull
    public TextView getOsteoporosisResult() {
        return osteoporosisText;
    }

    /**
     * inflateInternal builds whatever binding class is registered for fragment_medical_checkup and
     * returns it as this type. That layout's binding must therefore extend this class, or the call
     * fails with ClassCastException. The null argument means no DataBindingComponent is supplied.
     */
    @NonNull
    public static MedicalCheckupBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medical_checkup, root, attachToRoot, null);
    }
}
