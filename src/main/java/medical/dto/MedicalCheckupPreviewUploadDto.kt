/*
 * Holds one medical checkup's identifier, place, body measurements, sight, hearing, blood and
 * urine results and final judgement as a serializable BaseDto. Only checkupDate is nullable, and
 * it is written through MaskedInstantSerializer instead of the default encoding.
 */
package medical.dto

import app.mask.InstantMask
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key by default, checkupDate included even
 * though its value may be null.
 */
@Serializable
data class MedicalCheckupPreviewUploadDto(
    val identifier: DataIdentifier,
    @Serializable(with = MaskedInstantSerializer::class)
    val checkupDate: InstantMask?,
    val checkupPlace: String,

    val height: Double,
    val weight: Double,
    val waist: Double,
    val bmi: Double,

    val leftSight: Double,
    val rightSight: Double,

    val leftHearing: String,
    val rightHearing: String,

    val highBloodPressure: Int,
    val lowBloodPressure: Int,
    val urinaryProtein: String,
    val hemoglobin: Double,

    val fastingBloodGlucose: Int,
    val totalCholesterol: Int,
    val hdlCholesterol: Int,
    val ldlCholesterol: Int,
    val triglyceride: Int,
    val serumCreatinine: Double,
    val gfr: Int,
    val ast: Int,
    val alt: Int,
    val ygpt: Int,

    val tbChestDisease: String,
    val osteoporosis: String,
    val judgement: String,
) : BaseDto()
