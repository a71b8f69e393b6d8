/*
 * Carries one medical record with its MedicineVo list; @Serializable requires MedicineVo and
 * TreatmentType to be serializable too.
 */
package app.medical.vo

import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import kotlinx.datetime.Instant as Timestamp
import galdatix.TypeBoundBaseE
import kotlinx.serialization.Serializable

@Serializable
data class MedicalRecordVo(
	val id: String = "",
	val hospital: String = "", // 발행기관
	val treatmentStartDate: Timestamp? = null, // 진료 시작
	val treatmentType: TreatmentType = TreatmentType.UNKNOWN, //진료구분
	val visitDays: Int = 0, // 방문횟수
	val numberOfPrescriptions: Int = 0,
	val numberOfMedications: Int = 0,
	val type: String = "",
	val medicines: List<MedicineVo> = listOf(),
	val upDatedDate: Timestamp? = null,
) : TypeBoundBaseE<MedicalRecord>() {
	companion object
}
