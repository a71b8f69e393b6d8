package app.dto

import app.dto.base.DtoBase
import app.time.Timestamp
import io.teltadex.odmpass.mydata.model.entity.statistics.LaunchHistory
import java.time.Clock

/**
 * createdAt defaults to the UTC instant at which the DTO is constructed.
 */
data class LaunchHistoryDto(
    val createdAt: Timestamp = Timestamp(Clock.systemUTC().instant())
) : DtoBase<LaunchHistory>()
