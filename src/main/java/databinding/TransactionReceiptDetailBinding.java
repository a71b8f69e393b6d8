package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_transaction_receipt_detail (the receipt of one sale), as TransactionReceiptDetailFragment
 * looks them up.
 */
public final class TransactionReceiptDetailBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final MaterialButton btnContinueDataSales;
    @NonNull
    public final ImageView ivCompanyInfoFold;
    @NonNull
    public final ImageView ivTransactionDataFold;
    @NonNull
    public final LinearLayout llAnonymousMsg;
    @NonNull
    public final LinearLayout llCompanyInfoFold;
    @NonNull
    public final LinearLayout llCompanyInfoHeadline;
    @NonNull
    public final LinearLayout llPersonalInformationAgreement;
    @NonNull
    public final LinearLayout llThirdPartyAgreement;
    @NonNull
    public final LinearLayout llTransactionDataHeadline;
    @NonNull
    public final LinearLayout llTransactionDataList;
    @NonNull
    public final TextView tvCompanyInfoCompanyAddress;
    @NonNull
    public final TextView tvCompanyInfoCompanyAddressLabel;
    @NonNull
    public final TextView tvCompanyInfoCompanyPhoneNum;
    @NonNull
    public final TextView tvCompanyInfoCompanyPhoneNumLabel;
    @NonNull
    public final TextView tvCompanyInfoCompanyRegisterNum;
    @NonNull
    public final TextView tvCompanyInfoCompanyRegisterNumLabel;
    @NonNull
    public final TextView tvCompanyInfoHeadline;
    @NonNull
    public final TextView tvCompanyInfoName;
    @NonNull
    public final TextView tvCompanyInfoNameLabel;
    @NonNull
    public final TextView tvCompanyInfoSeller;
    @NonNull
    public final TextView tvCompanyInfoSellerLabel;
    @NonNull
    public final TextView tvDataCategory;
    @NonNull
    public final TextView tvDataCategoryLabel;
    @NonNull
    public final TextView tvDataUseDurationNotice;
    @NonNull
    public final TextView tvDataUsePurpose;
    @NonNull
    public final TextView tvDataUsePurposeLabel;
    @NonNull
    public final TextView tvDatamarketReceiptGuide;
    @NonNull
    public final TextView tvDateInfo;
    @NonNull
    public final TextView tvDateInfoLabel;
    @NonNull
    public final TextView tvPersonalInformationAgreement;
    @NonNull
    public final TextView tvPersonalInformationAgreementLabel;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvPointLabel;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvThirdPartyAgreement;
    @NonNull
    public final TextView tvThirdPartyAgreementLabel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLabel;
    @NonNull
    public final TextView tvTransactionDataHeadline;
    @NonNull
    public final TextView tvTransactionDate;
    @NonNull
    public final TextView tvTransactionDateLabel;
    @NonNull
    public final TextView tvTransactionInfoHeadline;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    public TransactionReceiptDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnContinueDataSales,
            @NonNull ImageView ivCompanyInfoFold,
            @NonNull ImageView ivTransactionDataFold,
            @NonNull LinearLayout llAnonymousMsg,
            @NonNull LinearLayout llCompanyInfoFold,
            @NonNull LinearLayout llCompanyInfoHeadline,
            @NonNull LinearLayout llPersonalInformationAgreement,
            @NonNull LinearLayout llThirdPartyAgreement,
            @NonNull LinearLayout llTransactionDataHeadline,
            @NonNull LinearLayout llTransactionDataList,
            @NonNull TextView tvCompanyInfoCompanyAddress,
            @NonNull TextView tvCompanyInfoCompanyAddressLabel,
            @NonNull TextView tvCompanyInfoCompanyPhoneNum,
            @NonNull TextView tvCompanyInfoCompanyPhoneNumLabel,
            @NonNull TextView tvCompanyInfoCompanyRegisterNum,
            @NonNull TextView tvCompanyInfoCompanyRegisterNumLabel,
            @NonNull TextView tvCompanyInfoHeadline,
            @NonNull TextView tvCompanyInfoName,
            @NonNull TextView tvCompanyInfoNameLabel,
            @NonNull TextView tvCompanyInfoSeller,
            @NonNull TextView tvCompanyInfoSellerLabel,
            @NonNull TextView tvDataCategory,
            @NonNull TextView tvDataCategoryLabel,
            @NonNull TextView tvDataUseDurationNotice,
            @NonNull TextView tvDataUsePurpose,
            @NonNull TextView tvDataUsePurposeLabel,
            @NonNull TextView tvDatamarketReceiptGuide,
            @NonNull TextView tvDateInfo,
            @NonNull TextView tvDateInfoLabel,
            @NonNull TextView tvPersonalInformationAgreement,
            @NonNull TextView tvPersonalInformationAgreementLabel,
            @NonNull TextView tvPoint,
            @NonNull TextView tvPointLabel,
            @NonNull TextView tvState,
            @NonNull TextView tvThirdPartyAgreement,
            @NonNull TextView tvThirdPartyAgreementLabel,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitleLabel,
            @NonNull TextView tvTransactionDataHeadline,
            @NonNull TextView tvTransactionDate,
            @NonNull TextView tvTransactionDateLabel,
            @NonNull TextView tvTransactionInfoHeadline,
            @NonNull View view1,
            @NonNull View view2) {
        this.rootView = rootView;
        this.btnContinueDataSales = btnContinueDataSales;
        this.ivCompanyInfoFold = ivCompanyInfoFold;
        this.ivTransactionDataFold = ivTransactionDataFold;
        this.llAnonymousMsg = llAnonymousMsg;
        this.llCompanyInfoFold = llCompanyInfoFold;
        this.llCompanyInfoHeadline = llCompanyInfoHeadline;
        this.llPersonalInformationAgreement = llPersonalInformationAgreement;
        this.llThirdPartyAgreement = llThirdPartyAgreement;
        this.llTransactionDataHeadline = llTransactionDataHeadline;
        this.llTransactionDataList = llTransactionDataList;
        this.tvCompanyInfoCompanyAddress = tvCompanyInfoCompanyAddress;
        this.tvCompanyInfoCompanyAddressLabel = tvCompanyInfoCompanyAddressLabel;
        this.tvCompanyInfoCompanyPhoneNum = tvCompanyInfoCompanyPhoneNum;
        this.tvCompanyInfoCompanyPhoneNumLabel = tvCompanyInfoCompanyPhoneNumLabel;
        this.tvCompanyInfoCompanyRegisterNum = tvCompanyInfoCompanyRegisterNum;
        this.tvCompanyInfoCompanyRegisterNumLabel = tvCompanyInfoCompanyRegisterNumLabel;
        this.tvCompanyInfoHeadline = tvCompanyInfoHeadline;
        this.tvCompanyInfoName = tvCompanyInfoName;
        this.tvCompanyInfoNameLabel = tvCompanyInfoNameLabel;
        this.tvCompanyInfoSeller = tvCompanyInfoSeller;
        this.tvCompanyInfoSellerLabel = tvCompanyInfoSellerLabel;
        this.tvDataCategory = tvDataCategory;
        this.tvDataCategoryLabel = tvDataCategoryLabel;
        this.tvDataUseDurationNotice = tvDataUseDurationNotice;
        this.tvDataUsePurpose = tvDataUsePurpose;
        this.tvDataUsePurposeLabel = tvDataUsePurposeLabel;
        this.tvDatamarketReceiptGuide = tvDatamarketReceiptGuide;
        this.tvDateInfo = tvDateInfo;
        this.tvDateInfoLabel = tvDateInfoLabel;
        this.tvPersonalInformationAgreement = tvPersonalInformationAgreement;
        this.tvPersonalInformationAgreementLabel = tvPersonalInformationAgreementLabel;
        this.tvPoint = tvPoint;
        this.tvPointLabel = tvPointLabel;
        this.tvState = tvState;
        this.tvThirdPartyAgreement = tvThirdPartyAgreement;
        this.tvThirdPartyAgreementLabel = tvThirdPartyAgreementLabel;
        this.tvTitle = tvTitle;
        this.tvTitleLabel = tvTitleLabel;
        this.tvTransactionDataHeadline = tvTransactionDataHeadline;
        this.tvTransactionDate = tvTransactionDate;
        this.tvTransactionDateLabel = tvTransactionDateLabel;
        this.tvTransactionInfoHeadline = tvTransactionInfoHeadline;
        this.view1 = view1;
        this.view2 = view2;
    }
}
