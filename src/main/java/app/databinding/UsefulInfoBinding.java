package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The privacy section of the data market detail tab (layout_data_market_useful_info): the use
 * purpose and the rows shown with no privacy policy, with one, and for a third party.
 */
public final class UsefulInfoBinding {
    @NonNull public final LinearLayout layoutNoPrivacyPolicy;
    @NonNull public final LinearLayout layoutPrivacyPolicy;
    @NonNull public final LinearLayout layoutThirdParty;
    @NonNull public final TextView tvDataUsePurpose;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvThirdPartyName;
    @NonNull public final TextView tvUsefulCompanyTitle;
    @NonNull public final TextView tvUsefulItem;
    @NonNull public final TextView tvUsefulItemTitle;
    @NonNull public final TextView tvThirdPartyPurpose;
    @NonNull public final TextView tvUsefulPurposeTitle;

    public UsefulInfoBinding(LinearLayout layoutNoPrivacyPolicy, LinearLayout layoutPrivacyPolicy,
            LinearLayout layoutThirdParty, TextView tvDataUsePurpose, TextView tvTitle, TextView tvThirdPartyName,
            TextView tvUsefulCompanyTitle, TextView tvUsefulItem, TextView tvUsefulItemTitle,
            TextView tvThirdPartyPurpose, TextView tvUsefulPurposeTitle) {
        this.layoutNoPrivacyPolicy = layoutNoPrivacyPolicy;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutThirdParty = layoutThirdParty;
        this.tvDataUsePurpose = tvDataUsePurpose;
        this.tvTitle = tvTitle;
        this.tvThirdPartyName = tvThirdPartyName;
        this.tvUsefulCompanyTitle = tvUsefulCompanyTitle;
        this.tvUsefulItem = tvUsefulItem;
        this.tvUsefulItemTitle = tvUsefulItemTitle;
        this.tvThirdPartyPurpose = tvThirdPartyPurpose;
        this.tvUsefulPurposeTitle = tvUsefulPurposeTitle;
    }
}
