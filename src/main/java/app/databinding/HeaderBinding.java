package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/** The company block of a proposal (layout_data_market_company_info): each value with its title. */
public final class HeaderBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCompanyNumber;
    @NonNull
    public final TextView tvCompanyNumberTitle;
    @NonNull
    public final TextView tvCompanyTitle;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvContactTitle;
    @NonNull
    public final TextView tvOwner;
    @NonNull
    public final TextView tvOwnerTitle;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvPrivacyPolicyTitle;

    public HeaderBinding(@NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNumber, @NonNull TextView tvCompanyNumberTitle, @NonNull TextView tvCompanyTitle, @NonNull TextView tvContact, @NonNull TextView tvContactTitle, @NonNull TextView tvOwner, @NonNull TextView tvOwnerTitle, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPrivacyPolicyTitle) {
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNumber = tvCompanyNumber;
        this.tvCompanyNumberTitle = tvCompanyNumberTitle;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvContact = tvContact;
        this.tvContactTitle = tvContactTitle;
        this.tvOwner = tvOwner;
        this.tvOwnerTitle = tvOwnerTitle;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvPrivacyPolicyTitle = tvPrivacyPolicyTitle;
    }
}
