/*
 * Holds one infant dental checkup record as plain strings, with nested lists of action and guide
 * entries and an optional timestamp, and shares the MyDataRecord base type. kotlinx.serialization
 * encodes and decodes it, passing the Instant through InstantSerializer. No property has a default
 * value, so under default settings every key must be present when decoding, though the timestamp's
 * value may be null.
 */
package medical.dto

import app.mydata.convert.MyDataRecord
import app.mydata.convert.InstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * The SerialName string, not the Kotlin package, is the name written and read for this type, so
 * changing the string breaks reading records stored earlier.
 */
@Serializable
@SerialName("io.example.odmpass.mydata.model.dto.medical.InfantDentalCheckupDto")
data class InfantDentalCheckupDto (
    val documentTitle           : String,   // 문서제목
    val purpose                 : String,   // 검진목적
    val checkupTarget           : String,   // 검진대상
    val residentID              : String,   // 주민등록번호
    val problemHistory          : String,   // 문제력유무
    val healthAwareness         : String,   // 구강보건인식
    val problematicHabit1       : String,   // 구강보건습관1
    val problematicHabit2       : String,   // 구강보건습관2
    val problematicHabit3       : String,   // 구강보건습관3

    val condition               : String,   // 상태
    val caries                  : String,   // 우식치
    val proximalCaries          : String,   // 인접면우식
    val restoredTeeth           : String,   // 수복치
    val riskyCaries             : String,   // 위험우식치
    val etcOpinion              : String,   // 기타소견
    val hygieneTest             : String,   // 위생검사
    val plague                  : String,   // 플라그
    val totalJudgement          : String,   // 종합판정

    // Actions List
    val actions                 : List<InfantDentalActionDto>,

    val resultAnalysis          : String,   // 결과분석
    val nursingSymbol           : String,   // 간호사기호
    val doctor                  : String,   // 담당의
    val licenseNumber           : String,   // 면허번호

    // Guides List
    val guides                  : List<InfantDentalGuideDto>,

    // Timestamp
    @Serializable(with = InstantSerializer::class)
    val timestamp               : Instant?,
): MyDataRecord() {
    // The empty companion gives code elsewhere a place to attach extension members, and the
    // serialization plugin adds serializer() here.
    companion object
}
