package databinding;

import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.teltadex.myd.ui.common.FilledRespondEditText;

/**
 * Binds fragment_shopping_mall_login_second_auth: the pass and phone forms of the shopping mall second authentication.
 */
public final class RealmList implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnPassAuth;

    @NonNull
    public final MaterialButton btnPhoneAuth;

    @NonNull
    public final Button btnPhoneAuthCode;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout clAuthInformationPass;

    @NonNull
    public final ConstraintLayout clAuthInformationPhone;

    @NonNull
    public final FilledRespondEditText edtCertificationNumber;

    @NonNull
    public final FilledRespondEditText edtNamePass;

    @NonNull
    public final FilledRespondEditText edtNamePhone;

    @NonNull
    public final FilledRespondEditText edtPhoneNumberPass;

    @NonNull
    public final FilledRespondEditText edtPhoneNumberPhone;

    @NonNull
    public final FilledRespondEditText edtResidentNumberBack;

    @NonNull
    public final FilledRespondEditText edtResidentNumberFront;

    @NonNull
    public final Spinner spinnerPass;

    @NonNull
    public final Spinner spinnerPhone;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvDash;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleAuthApp;

    @NonNull
    public final TextView tvTitleAuthInformationPass;

    @NonNull
    public final TextView tvTitleAuthInformationPhone;

    public RealmList(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialButton btnPassAuth,
            @NonNull final MaterialButton btnPhoneAuth,
            @NonNull final Button btnPhoneAuthCode,
            @NonNull final Button btnSubmit,
            @NonNull final ConstraintLayout clAuthInformationPass,
            @NonNull final ConstraintLayout clAuthInformationPhone,
            @NonNull final FilledRespondEditText edtCertificationNumber,
            @NonNull final FilledRespondEditText edtNamePass,
            @NonNull final FilledRespondEditText edtNamePhone,
            @NonNull final FilledRespondEditText edtPhoneNumberPass,
            @NonNull final FilledRespondEditText edtPhoneNumberPhone,
            @NonNull final FilledRespondEditText edtResidentNumberBack,
            @NonNull final FilledRespondEditText edtResidentNumberFront,
            @NonNull final Spinner spinnerPass,
            @NonNull final Spinner spinnerPhone,
            @NonNull final TextView textView2,
            @NonNull final TextView tvDash,
            @NonNull final TextView tvPass,
            @NonNull final TextView tvTitle,
            @NonNull final TextView tvTitleAuthApp,
            @NonNull final TextView tvTitleAuthInformationPass,
            @NonNull final TextView tvTitleAuthInformationPhone)
    {
        this.rootView = rootView;
        this.btnPassAuth = btnPassAuth;
        this.btnPhoneAuth = btnPhoneAuth;
        this.btnPhoneAuthCode = btnPhoneAuthCode;
        this.btnSubmit = btnSubmit;
        this.clAuthInformationPass = clAuthInformationPass;
        this.clAuthInformationPhone = clAuthInformationPhone;
        this.edtCertificationNumber = edtCertificationNumber;
        this.edtNamePass = edtNamePass;
        this.edtNamePhone = edtNamePhone;
        this.edtPhoneNumberPass = edtPhoneNumberPass;
        this.edtPhoneNumberPhone = edtPhoneNumberPhone;
        this.edtResidentNumberBack = edtResidentNumberBack;
        this.edtResidentNumberFront = edtResidentNumberFront;
        this.spinnerPass = spinnerPass;
        this.spinnerPhone = spinnerPhone;
        this.textView2 = textView2;
        this.tvDash = tvDash;
        this.tvPass = tvPass;
        this.tvTitle = tvTitle;
        this.tvTitleAuthApp = tvTitleAuthApp;
        this.tvTitleAuthInformationPass = tvTitleAuthInformationPass;
        this.tvTitleAuthInformationPhone = tvTitleAuthInformationPhone;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}
