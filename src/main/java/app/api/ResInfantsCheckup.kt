package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantMedicalCheckup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseB

/**
 * Every field has a default, so keys missing from the payload decode to an empty string or empty
 * list instead of failing. The serial name, not the Kotlin package, is used as the type name in
 * polymorphic serialization, so changing it breaks decoding of data tagged with it.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResInfantsCheckup")
data class ResInfantsCheckup(
    val resDevAssemblyNm: String = "",        // 발달사정 검사 기관명
    val resDevAssemblyResult: String = "",        // 발달사정 검사 상세결과
    val resDoctorNm: String = "",        // 의사 성명
    val resDocTitle: String = "",        // 의사 기관명
    val resEyeChart: String = "",        // 시력표 종류
    val resHealthEduList: List<ResHealthEduList> = emptyList(),             // 보건교육 목록
    val resHearingQuestion: String = "",        // 청력에 대한 문진결과
    val resIssueNo: String = "",        // 발급명세서 번호
    val resLicenseNo: String = "",        // 의사 면허번호
    val resPhysicalExamList: List<ResPhysicalExam> = emptyList(),             // 신체 계측 검사
    val resPhysicalExamOpList: List<ResPhysicalExamOp> = emptyList(),             // 신체 계측 검사 소견
    val resSanatoriumSymbol: String = "",        // 기관기호
    val resSightLeft: String = "",        // 시력좌안
    val resSightQuestion: String = "",        // 시력문진결과
    val resSightRight: String = "",        // 시력우안
    val resSyntheticJudgment: String = "",        // 종합판정 코드
    val resType2: String = "",        // 구분번호
    val resUserIdentiyNo: String = "",        // 주민번호
    val resUserNm: String = "",        // 성명
    val resVisualAcuityTest: String = "",        // 시력표 검사결과
) : TypeBoundBaseB<InfantMedicalCheckup>()
