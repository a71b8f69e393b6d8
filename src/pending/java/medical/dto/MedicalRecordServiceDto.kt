package medical.dto

import kotlinx.serialization.Serializable
import app.mydata.convert.BaseDto
import app.mydata.convert.InstantSerializer
import r30.j_2

/**
 * Meta and timestamp may be null, but every field, including records, must appear when decoding.
 */
@Serializable
data class MedicalRecordServiceDto(
    val serviceCode: String,
    val serviceName: String,
    val records: List<MedicalRecordDto>,
    val meta: MedicalRecordMetaDto?,
    @Serializable(with = InstantSerializer::class)
    val timestamp: j_2?
) : BaseDto()
