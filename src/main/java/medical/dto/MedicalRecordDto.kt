/*
 * Serializable treatment record with hospital, start date, treatment type, visit, prescription and
 * medication counts, a type string, its medicines and an optional timestamp.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalRecordDto")
data class MedicalRecordDto(
    val id: String, // 진료 기록 ID (식별자)
    val hospital: String, // 병원
    @Serializable(with = InstantSerializer::class)
    val treatmentStartDate: Instant?, // 진료 시작일자
    val treatmentType: String,
    val visitDays: Int, // 진료 일수
    val numberOfPrescriptions: Int, // 처방전 개수
    val numberOfMedications: Int, // 의약품 개수
    val type: String, // 타입
    val medicines: List<MedicineDto>, // medicines
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord() {
    companion object
}
