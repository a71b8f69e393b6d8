/*
 * Serializable summary of one medical record service: its code, connection flag, record and
 * medicine totals, and optional timestamp.
 */
package medical.dto

import kotlinx.serialization.Serializable
import app.mydata.convert.BaseDto
import app.mydata.convert.InstantSerializer
import kotlinx.datetime.Instant

@Serializable
data class MedicalRecordMetaDto(
    val serviceCode: String,
    val isConnected: Boolean,
    val totalRecords: Int,
    val totalMedicines: Int,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
) : BaseDto()
