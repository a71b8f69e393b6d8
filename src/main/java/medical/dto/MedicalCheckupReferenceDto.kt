/*
 * Defines a kotlinx-serializable health-checkup record whose measurements are all kept as strings,
 * with a nullable timestamp encoded through InstantSerializer; the @SerialName fixes its
 * serialized name, so moving or renaming the class leaves that name unchanged.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 의료 건강 검진 정보
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalCheckupReferenceDto")
data class MedicalCheckupReferenceDto(
    val type: String,
    val height: String,
    val weight: String,
    val waist: String,
    val bmi: String,
    val sight: String,
    val hearing: String,
    val bloodPressure: String,
    val urinaryProtein: String,
    val hemoglobin: String,
    val fastingBloodGlucose: String,
    val totalCholesterol: String,
    val hdlCholesterol: String,
    val ldlCholesterol: String,
    val triglyceride: String,
    val serumCreatinine: String,
    val gfr: String,
    val ast: String,
    val alt: String,
    val ygpt: String,
    val tbChestDisease: String,
    val osteoporosis: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord() {
  /**
   * The empty companion gives extension functions a target callable on the class name, and the
   * serialization plugin exposes serializer() through it.
   */
  companion object
}
