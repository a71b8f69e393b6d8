/*
 * Serializable record of one infant dental item and its result, with an optional timestamp encoded
 * by InstantSerializer.
 */
package medical.dto

import kotlinx.serialization.Serializable
import app.mydata.convert.BaseDto
import app.mydata.convert.InstantSerializer
import kotlinx.datetime.Instant

@Serializable
data class InfantDentalActionDto(
    val item: String,
    val result: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
) : BaseDto()
