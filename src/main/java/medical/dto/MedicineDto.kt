/*
 * Holds one medicine record as a kotlinx.serialization data class; both nullable timestamps are
 * encoded through InstantSerializer, and it extends MyDataRecord.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serial name independent of the Kotlin package, so moving or renaming the
 * class leaves it unchanged; when encoded polymorphically, this string acts as the type tag.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicineDto")
data class MedicineDto(
    val id: String,
    @Serializable(with = InstantSerializer::class) val treatmentDate: Instant?,
    val treatmentType: String,
    val numberOfPrescriptions: Int,
    val medicationDays: Int,
    val medicineName: String,
    val medicineEffect: String,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
