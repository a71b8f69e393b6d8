package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.certificate2.CertificateImportViewModel;
import io.teltadex.myd.R;

/**
 * Views of fragment_certificate_import, the certificate copy page: the auth code to enter on the
 * PC (bound to the view model's formatted input), the steps of the guide, the copy page's address
 * and the next button.
 */
public abstract class VerificationBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView authCodeLabel;

    @NonNull
    public final TextView underlineText;

    @NonNull
    public final TextView numberFiveText;

    @NonNull
    public final TextView numberOneFirstText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView numberOneThirdText;

    @Nullable
    protected CertificateImportViewModel viewModel;

    protected VerificationBaseBinding(Object bindingComponent, View root, Button submitButton, TextView messageView,
            TextView authCodeLabel, TextView underlineText, TextView numberFiveText, TextView numberOneFirstText,
            TextView linkText, TextView numberOneThirdText) {
        super(bindingComponent, root, 1);
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.authCodeLabel = authCodeLabel;
        this.underlineText = underlineText;
        this.numberFiveText = numberFiveText;
        this.numberOneFirstText = numberOneFirstText;
        this.linkText = linkText;
        this.numberOneThirdText = numberOneThirdText;
    }

    public abstract void setViewModel(@Nullable CertificateImportViewModel viewModel);

    @NonNull
    public static VerificationBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_certificate_import, root, attachToRoot, null);
    }
}
