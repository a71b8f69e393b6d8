package finance

import kotlinx.datetime.Instant as Timestamp
import app.mydata.convert.BaseDto
import app.mydata.convert.InstantSerializer
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization fails decoding when any key is
 * missing, including the nullable date fields. All Timestamp fields go through InstantSerializer.
 */
@Serializable
data class InsuranceContractDto(
    /** 보험계약(증권) 고유 번호 */
    val id: String,
    /** 증권번호 */
    val policyNumber: String,
    /** 보험회사 이름 */
    val contractor: String,
    /** 보험계약(상품명) 이름 */
    val contractName: String,
    /** 보험계약구분 */
    val contractType: String,
    /** 보험계약상태 */
    val contractStatus: String,
    /** 보험계약 시작(청약)일자 */
    @Serializable(with = InstantSerializer::class)
    val issueDate: Timestamp?,
    /** 보험계약 종료(만료)일*/
    @Serializable(with = InstantSerializer::class)
    val expireDate: Timestamp?,
    /** 보험계약 조회기준일시를 의미 */
    @Serializable(with = InstantSerializer::class)
    val searchDate: Timestamp?,
    /** 납입주기에 대한 설명(예, 일시납|정기납|추가납입) */
    val payCycle: String,
    /** 1회 납입액 */
    val payAmount: Double,
    val krwAmount: Double,
    /** 보험계약 납입 종료일*/
    @Serializable(with = InstantSerializer::class)
    val payEndDate: Timestamp?,
    /** 총 납입 회차(개월) */
    val payCount: Int,
    /** 변액계약 */
    val isVariable: Boolean,
    /** 갱신형 계약여부 */
    val isRenewable: Boolean,
    /** 유니버셜 계약여부 */
    val isUniversal: Boolean,
    /** 납입금액 통화 구분자 */
    val currency: String,
    /** 피보험자 정보 */
    val insureds: List<InsuranceInsuredDto>,
    val coverages: List<InsuranceCoverageDto>,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Timestamp?,
) : BaseDto()
