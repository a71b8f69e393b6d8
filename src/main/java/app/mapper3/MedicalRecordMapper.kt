/*
 * Maps a MedicalRecordDto and its medicines to entities, copying counts and names unchanged and
 * converting optional dates with toRealmInstant. Ids use only the day of each date, which is
 * coarser than the date that is stored.
 */
package app.mapper3

import app.common.util.format
import app.common.util.toUtc
import app.datetime.toRealmInstant
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import io.teltadex.odmpass.mydata.model.entity.health.record.Medicine
import medical.dto.MedicalRecordDto
import realm2.realmListOf

fun MedicalRecordDto.toMedicalRecord(): MedicalRecord {
    val record = MedicalRecord().apply {
        // The id is the start date passed through toUtc and formatted as yyyyMMdd, followed by
        // treatmentType, hospital and type. A missing date or field appears as null, so no date,
        // treatmentType "T1", hospital "H" and type "X" give "null_T1_H_X".
        id = "${this@toMedicalRecord.treatmentStartDate?.toUtc()?.format("yyyyMMdd")}_${this@toMedicalRecord.treatmentType}_${this@toMedicalRecord.hospital}_${this@toMedicalRecord.type}"
        hospital = this@toMedicalRecord.hospital
        treatmentStartDate = this@toMedicalRecord.treatmentStartDate?.toRealmInstant()
        treatmentType = this@toMedicalRecord.treatmentType
        visitDays = this@toMedicalRecord.visitDays
        numberOfPrescriptions = this@toMedicalRecord.numberOfPrescriptions
        numberOfMedications = this@toMedicalRecord.numberOfMedications
        type = this@toMedicalRecord.type
        medicines = realmListOf(
            this@toMedicalRecord.medicines.map {
                Medicine().apply {
                    // Uses the same day string, taken from treatmentDate, so the same medicine of
                    // the same treatment type on one day always yields one id.
                    id =
                        "${it.treatmentDate?.toUtc()?.format("yyyyMMdd")}_${it.treatmentType}_${it.medicineName}"
                    treatmentDate = it.treatmentDate?.toRealmInstant()
                    treatmentType = it.treatmentType
                    numberOfPrescriptions = it.numberOfPrescriptions
                    medicationDays = it.medicationDays
                    medicineName = it.medicineName
                    medicineEffect = it.medicineEffect
                    timestamp = it.timestamp?.toRealmInstant()
                }
            }
        )
        timestamp = this@toMedicalRecord.timestamp?.toRealmInstant()
    }
    return record
}
