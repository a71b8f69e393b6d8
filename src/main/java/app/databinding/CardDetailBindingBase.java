package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The name CardDetailBinding, the binding of item_certificate, extends [ItemCertificateBinding] under.
 */
public abstract class CardDetailBindingBase extends ItemCertificateBinding
{
    protected CardDetailBindingBase(final Object bindingComponent, final View root, final TextView expiry, final TextView expiryLabel, final TextView issuer, final TextView issuerLabel, final TextView name, final TextView nameLabel, final TextView type)
    {
        super(bindingComponent, root, expiry, expiryLabel, issuer, issuerLabel, name, nameLabel, type);
    }
}
