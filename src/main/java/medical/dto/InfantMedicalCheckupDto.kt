package medical.dto

import kotlinx.datetime.Instant
import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 영유아검진결과서
 *
 * @property documentTitle 문서제목
 * @property issueNumber 발행번호
 * @property type 구분
 * @property checkupTarget 검진대상자
 * @property physicalExaminations 신체발육사항
 * @property physicalOpinions 신체사항소견
 * @property sightQuestionnaire 시력문진내용
 * @property sightChart 시력표
 * @property sightTest 시력검사
 * @property leftSight 시력(좌)
 * @property rightSight 시력(우)
 * @property hearingQuestionnaire 청력문진내용
 * @property healthEducations 건강교육
 * @property developmentEvaluationName 발달평가도구명
 * @property developmentEvaluationResult 발달평가도구결과
 * @property totalJudgement 종합판정
 * @property nursingSymbol 간호사 의료기관기호
 * @property doctor 담당의사
 * @property licenseNumber 면허번호
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.InfantMedicalCheckupDto")
data class InfantMedicalCheckupDto(
    // 문서제목
    @SerialName("documentTitle")
    val documentTitle: String,
    // 발행번호
    @SerialName("issueNumber")
    val issueNumber: String,
    // 구분
    @SerialName("type")
    val type: String,
    // 검진대상자
    @SerialName("checkupTarget")
    val checkupTarget: String,
    @SerialName("residentID")
    val residentID: String,
    // 신체발육사항
    @SerialName("physicalExaminations")
    val physicalExaminations: List<InfantPhysicalExaminationDto>,
    // 신체사항소견
    @SerialName("physicalOpinions")
    val physicalOpinions: List<InfantPhysicalOpinionDto>,
    // 시력문진내용
    @SerialName("sightQuestionnaire")
    val sightQuestionnaire: String,
    // 시력표
    @SerialName("sightChart")
    val sightChart: String,
    // 시력검사
    @SerialName("sightTest")
    val sightTest: String,
    @SerialName("leftSight")
    val leftSight: String,
    @SerialName("rightSight")
    val rightSight: String,
    // 청력문진내용
    @SerialName("hearingQuestionnaire")
    val hearingQuestionnaire: String,
    // 건강교육
    @SerialName("healthEducations")
    val healthEducations: List<InfantHealthEducationDto>,
    // 발달평가도구명
    @SerialName("developmentEvaluationName")
    val developmentEvaluationName: String,
    // 발달평가도구결과
    @SerialName("developmentEvaluationResult")
    val developmentEvaluationResult: String,
    // 종합판정
    @SerialName("totalJudgement")
    val totalJudgement: String,
    // 간호사 의료기관기호
    @SerialName("nursingSymbol")
    val nursingSymbol: String,
    // 담당의사
    @SerialName("doctor")
    val doctor: String,
    // 면허번호
    @SerialName("licenseNumber")
    val licenseNumber: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
) : MyDataRecord()
