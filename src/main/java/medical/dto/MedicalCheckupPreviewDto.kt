/*
 * Holds one medical checkup preview for serialization: an id, an optional date, a place,
 * measurements and test results, a judgement and an optional timestamp. It extends BaseDto, and
 * its two optional instants are encoded with InstantSerializer.
 */
package medical.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.InstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * The serial name, not the Kotlin package, identifies this class in encoded data, so moving or
 * renaming the class keeps stored data readable only while this string stays unchanged.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalCheckupPreviewDto")
data class MedicalCheckupPreviewDto(
    val id: String,
    @Serializable(with = InstantSerializer::class)
    val checkupDate: Instant?,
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
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : BaseDto()
