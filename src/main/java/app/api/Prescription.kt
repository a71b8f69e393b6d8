/*
 * Holds one prescription entry decoded by kotlinx.serialization. Each res-prefixed wire key is
 * mapped onto a shorter Kotlin property name. The class is bound to Medicine through
 * TypeBoundBase. Count and days stay as text, not numbers.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.record.Medicine
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBase

/**
 * The class-level SerialName sets the descriptor name that kotlinx.serialization writes and
 * matches as the type discriminator in polymorphic encoding. Every field has an empty default, so
 * a missing key decodes to that default instead of raising a missing-field error.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.Prescription")
data class Prescription(
    @SerialName("resTreatDate")
    val treatDate: String = "",
    @SerialName("resTreatTypeDet")
    val treatType: String = "",
    @SerialName("resPrescribeCntDet")
    val count: String = "",
    @SerialName("resPrescribeDays")
    val days: String = "",
    @SerialName("resPrescribeDrugName")
    val medicineName: String = "",
    @SerialName("resPrescribeDrugEffect")
    val medicineEffect: String = "",
    @SerialName("resDrugCode")
    val medicineCode: String = "",
    @SerialName("resDrugImageLink")
    val medicineImageLink: String = "",
    @SerialName("resMedicationDirection")
    val medicationDirection: String = "",
) : TypeBoundBase<Medicine>()
