package medical.dto

import kotlinx.serialization.Serializable
import app.mydata.convert.BaseDto
import app.mydata.convert.InstantSerializer
import r30.j_2

/**
 * Timestamp may be null, but it has no default, so it must still appear.
 */
@Serializable
data class InfantDentalActionDto(
    val item: String,
    val result: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: j_2?
) : BaseDto()
