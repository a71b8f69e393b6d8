package databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.databinding.StepGuideBinding;

/**
 * Holds the views of the sale's consent screen (fragment_transaction_final_confirm).
 */
public final class TransactionFinalConfirmBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final MaterialButton agreeButton;
    @NonNull public final CheckBox anonymousCheck;
    @NonNull public final CheckBox realNameCheck;
    @NonNull public final CheckBox thirdPartyCheck;
    @NonNull public final StepGuideBinding stepInfo;
    @NonNull public final LinearLayout thirdPartyLayout;
    @NonNull public final TextView msgText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView companyText;
    @NonNull public final TextView itemText;
    @NonNull public final TextView purposeText;

    public TransactionFinalConfirmBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton agreeButton,
            @NonNull CheckBox anonymousCheck, @NonNull CheckBox realNameCheck, @NonNull CheckBox thirdPartyCheck,
            @NonNull StepGuideBinding stepInfo, @NonNull LinearLayout thirdPartyLayout, @NonNull TextView msgText,
            @NonNull TextView titleText, @NonNull TextView companyText, @NonNull TextView itemText,
            @NonNull TextView purposeText) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.anonymousCheck = anonymousCheck;
        this.realNameCheck = realNameCheck;
        this.thirdPartyCheck = thirdPartyCheck;
        this.stepInfo = stepInfo;
        this.thirdPartyLayout = thirdPartyLayout;
        this.msgText = msgText;
        this.titleText = titleText;
        this.companyText = companyText;
        this.itemText = itemText;
        this.purposeText = purposeText;
    }
}
