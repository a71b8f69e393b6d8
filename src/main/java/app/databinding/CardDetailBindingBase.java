package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_certificate, one certificate card: its type, then name, issuer and expiry date,
 * each under its label.
 */
public abstract class CardDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvExpiryDate;

    @NonNull
    public final TextView tvExpiryDateLabel;

    @NonNull
    public final TextView tvIssuer;

    @NonNull
    public final TextView tvIssuerLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvType;

    protected CardDetailBindingBase(Object bindingComponent, View root, TextView tvExpiryDate, TextView tvExpiryDateLabel,
            TextView tvIssuer, TextView tvIssuerLabel, TextView tvName, TextView tvNameLabel, TextView tvType) {
        super(bindingComponent, root, 0);
        this.tvExpiryDate = tvExpiryDate;
        this.tvExpiryDateLabel = tvExpiryDateLabel;
        this.tvIssuer = tvIssuer;
        this.tvIssuerLabel = tvIssuerLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvType = tvType;
    }
}
