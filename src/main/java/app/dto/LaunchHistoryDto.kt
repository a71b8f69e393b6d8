/*
 * Carries a creation timestamp as a DtoBase over LaunchHistory; it defaults to the system clock's
 * current instant at construction.
 */
package app.dto

import kotlinx.datetime.Clock
import app.dto.base.DtoBase
import kotlinx.datetime.Instant as Timestamp
import io.teltadex.odmpass.mydata.model.entity.statistics.LaunchHistory

data class LaunchHistoryDto(
    val createdAt: Timestamp = Clock.System.now()
) : DtoBase<LaunchHistory>()
