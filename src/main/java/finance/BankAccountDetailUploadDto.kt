/*
 * Serializable upload form of the same bank account figures, keyed by a DataIdentifier instead of
 * a string id and carrying no timestamp.
 */
package finance

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded polymorphically as BaseDto, this SerialName string is the type tag written and
 * matched.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.BankAccountDetailUploadDto")
data class BankAccountDetailUploadDto(
    val identifier: DataIdentifier,
    val balance: Double,
    val withdrawAmount: Double,
    val offeredRate: Double,
    val currency: String,
    val latestRound: Int
) : BaseDto()
