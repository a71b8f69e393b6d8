/*
 * Serializable holder of two integer push settings; both default to 0, so absent fields decode as
 * 0.
 */
package dto

import io.teltadex.odmpass.mydata.model.entity.user.PushOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.BaseDto

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.user.PushOptionDto")
data class PushOptionDto(
    val selected: Int = 0,
    val subscribed: Int = 0
) : BaseDto<PushOption>()
