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
 * Data binding base of fragment_certificate_import: the code to type on the PC
 * ([messageView]), the page to open there ([linkView]), the steps of the guide and the button that
 * starts the import.
 */
public abstract class VerificationBaseBinding extends ViewDataBinding
{
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView authCodeLabel;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final TextView numberFiveText;

    @NonNull
    public final TextView numberOneFirstText;

    @NonNull
    public final TextView linkView;

    @NonNull
    public final TextView numberOneThirdText;

    public CertificateImportViewModel viewModel;

    protected VerificationBaseBinding(final Object bindingComponent, final View root, final Button submitButton, final TextView messageView, final TextView authCodeLabel, final TextView guideText, final TextView numberFiveText, final TextView numberOneFirstText, final TextView linkView, final TextView numberOneThirdText)
    {
        super(bindingComponent, root, 1);
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.authCodeLabel = authCodeLabel;
        this.guideText = guideText;
        this.numberFiveText = numberFiveText;
        this.numberOneFirstText = numberOneFirstText;
        this.linkView = linkView;
        this.numberOneThirdText = numberOneThirdText;
    }

    public abstract void setViewModel(CertificateImportViewModel viewModel);

    /** The guide line the import screen underlines and opens the guide from. */
    @NonNull
    public TextView getLinkText()
    {
        return guideText;
    }

    /** The page address the import screen underlines. */
    @NonNull
    public TextView getUnderlineText()
    {
        return linkView;
    }

    @NonNull
    public static VerificationBaseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_certificate_import, root, attachToRoot, null);
    }
}
