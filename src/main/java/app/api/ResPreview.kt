/*
 * Holds one health-checkup preview record as a kotlinx.serialization data class. Every result,
 * from liver enzymes and cholesterol to sight, hearing and the overall judgement, is kept as a
 * plain String under a serial name equal to its property name. The class extends TypeBoundBase
 * with MedicalCheckupPreview as its type argument.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupPreview
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBase

/**
 * The class-level SerialName replaces the Kotlin class name as the type identifier in polymorphic
 * output, so it must stay unchanged even if the class moves package. Every field defaults to an
 * empty string, so a payload that omits a key still decodes, and after decoding a missing key
 * looks the same as an empty value. The per-field SerialName values are the wire keys, so renaming
 * a property alone leaves the payload format unchanged. Values, including resCheckupDate and the
 * numeric results, stay unparsed text.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResPreview")
data class ResPreview(
    @SerialName("resALT")           val resALT:               String  = "",   // ALT(GPT)
    @SerialName("resAST")           val resAST:               String  = "",   // AST(GOT)
    @SerialName("resBMI")           val resBMI:               String  = "",   // BMI
    @SerialName("resBloodPressure") val resBloodPressure:     String  = "",   // 血圧
    @SerialName("resCheckupDate")   val resCheckupDate:       String  = "",   // 健診日付
    @SerialName("resCheckupPlace")  val resCheckupPlace:      String  = "",   // 健診場所
    @SerialName("resCheckupYear")   val resCheckupYear:       String  = "",   // 健診年度
    @SerialName("resFastingBloodSuger") val resFastingBloodSuger: String = "", // 空腹時血糖
    @SerialName("resGFR")           val resGFR:               String  = "",   // eGFR
    @SerialName("resHDLCholesterol") val resHDLCholesterol:   String  = "",   // HDLコレステロール
    @SerialName("resHearing")       val resHearing:           String  = "",   // 聴力
    @SerialName("resHeight")        val resHeight:            String  = "",   // 身長
    @SerialName("resHemoglobin")    val resHemoglobin:        String  = "",   // ヘモグロビン
    @SerialName("resJudgement")     val resJudgement:         String  = "",   // 判定結果
    @SerialName("resLDLCholesterol") val resLDLCholesterol:   String  = "",   // LDLコレステロール
    @SerialName("resOsteoporosis")  val resOsteoporosis:      String  = "",   // 骨粗しょう症
    @SerialName("resSerumCreatinine") val resSerumCreatinine: String  = "",   // 血清クレアチニン値
    @SerialName("resSight")         val resSight:             String  = "",   // 視力
    @SerialName("resTBChestDisease") val resTBChestDisease:   String  = "",   // 結核・胸部疾患
    @SerialName("resTotalCholesterol") val resTotalCholesterol: String = "",  // 総コレステロール
    @SerialName("resTriglyceride")  val resTriglyceride:      String  = "",   // トリグリセリド
    @SerialName("resUrinaryProtein") val resUrinaryProtein:   String  = "",   // 尿蛋白
    @SerialName("resWaist")         val resWaist:             String  = "",   // 腹囲
    @SerialName("resWeight")        val resWeight:            String  = "",   // 体重
    @SerialName("resyGPT")          val resyGPT:              String  = "",   // γ-GPT(γ-GTP)
): TypeBoundBase<MedicalCheckupPreview>()
