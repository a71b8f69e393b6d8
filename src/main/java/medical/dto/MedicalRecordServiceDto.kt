/*
 * Serializable bundle for one medical record service, nesting its code, name, record list,
 * optional meta summary and optional timestamp.
 */
package medical.dto

import kotlinx.serialization.Serializable
import app.mydata.convert.BaseDto
import app.mydata.convert.InstantSerializer
import kotlinx.datetime.Instant

/**
 * The nested meta carries its own serviceCode alongside this object's serviceCode.
 */
@Serializable
data class MedicalRecordServiceDto(
    val serviceCode: String,
    val serviceName: String,
    val records: List<MedicalRecordDto>,
    val meta: MedicalRecordMetaDto?,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
) : BaseDto()
