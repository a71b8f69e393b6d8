/*
 * One medicine entry nested in MedicalRecordVo.medicines; it must stay @Serializable for that
 * record to serialize.
 */
package app.medical.vo

import io.teltadex.odmpass.mydata.model.entity.health.record.Medicine
import kotlinx.datetime.Instant as Timestamp
import galdatix.TypeBoundBaseE
import kotlinx.serialization.Serializable

@Serializable
data class MedicineVo(
	val treatmentDate: Timestamp? = null,
	val treatmentType: String = "",
	val numberOfPrescriptions: Int = 0,
	val medicationDays: Int = 0,
	val medicineName: String = "",
	val medicineEffect: String = "",
) : TypeBoundBaseE<Medicine>() {
	companion object
}
