package proposal3

import kotlinx.datetime.Instant
import java.io.Serializable

/**
 * A data-market proposal as its detail screens show it, with what the user's stored data makes of
 * it: whether its targeting conditions are met, a preview of the data that would be sold and which
 * of the needed sources are connected.
 */
class DataMarketProposalDetail(
    val id: String,
    val title: String,
    val description: String,
    /** The banner image. */
    val landing: String,
    val point: Int,
    val maxIssuable: Long,
    val companyName: String,
    val companyRepresentative: String,
    val companyRegisterNum: String,
    val companyPhoneNum: String,
    val companyAddress: String,
    /** The targeting conditions, a JSON array of ProposalCondition. */
    val condition: String,
    @Transient val notBefore: Instant?,
    val margin: Int,
    val dueDate: String,
    val isApplied: Boolean,
    /** The categories the proposal targets. */
    val category: List<ProposalCategory>,
    /** The categories of the data sold. */
    val dataCategory: List<ProposalCategory>,
    val dataPeriod: String,
    val dataRange: String,
    val medicalDataRange: String,
    val detail: String,
    val uploadUrl: String,
    val giroCodeList: List<Int>,
    val giroNm: Int,
    val deliveryMethod: Int,
    val email: String,
    val phoneNumber: String,
    val purpose: String,
    /** The select query: a JSON array of ProposalQuery, the rows sold. */
    val rule: String,
    val period: String,
    /** "1" when the buyer learns who sold, otherwise the sale is anonymous. */
    val privacyPolicy: String = "",
) : Serializable {
    var isUserVerified = false
    var conditionResultList: Map<String, Boolean> = emptyMap()
    var previewDataList: Map<String, List<DataMarketPreviewVo>> = emptyMap()
    var connectionDataList: Map<String, Boolean> = emptyMap()
    var isConditionSatisfied = false
    var previewDataCount = 0
    var connectionDataCount = 0

    val imageUrl: String get() = landing
    val targetingCategoryList: List<ProposalCategory> get() = category
    val collectingCategoryList: List<ProposalCategory> get() = dataCategory
    val dataTypes: List<ProposalCategory> get() = dataCategory
    val collectingDataPeriod: String get() = dataPeriod
    val collectingDataRange: String get() = dataRange
    val collectingMedicalRecordDataPeriod: String get() = medicalDataRange
    val dataUsePurpose: String get() = purpose

    val privacyPolicyIdentifier: Int get() = privacyPolicy.toIntOrNull() ?: 0
    val privacyPolicyThirdPartyProcessing: Int get() = 0
    val privacyPolicyThirdPartyName: String get() = ""
    val privacyPolicyThirdPartyPurpose: String get() = ""
    val requiredPrivacyPolicy: Int get() = privacyPolicyIdentifier
    val requiredAdditionalTermsAgreement: Int get() = privacyPolicyThirdPartyProcessing

    /** The sources the proposal needs, by category code. */
    val managementItemsWithApi: Set<String> get() = connectionDataList.keys
    /** How many of those sources are connected. */
    val conectedNetworkCount: Int get() = connectionDataCount
    /** The categories whose data the proposal would sell. */
    val myDataItems: Set<String> get() = previewDataList.keys
    /** How many of them have stored data to sell. */
    val connectMyDataCount: Int get() = previewDataCount

    /** Every condition met and the data there to sell. */
    val hasRequiredData: Boolean get() = isConditionSatisfied && previewDataCount > 0
    /** 1 when the sale can't go ahead (the targeting conditions are not met), else the privacy policy. */
    val validDataCode: Int get() = if (!isConditionSatisfied) 1 else if (privacyPolicyIdentifier == 1) 2 else 0
}
