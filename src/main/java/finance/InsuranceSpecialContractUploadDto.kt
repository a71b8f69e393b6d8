/*
 * Serializable upload record for one insurance special contract: its name, status, amount with
 * currency, and an optional masked expiry date.
 */
package finance

import app.mask.InstantMask
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The expiry date is an InstantMask written through MaskedInstantSerializer rather than a plain
 * Instant, and it may be null.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.InsuranceSpecialContractUploadDto")
data class InsuranceSpecialContractUploadDto(

	val identifier: DataIdentifier,

	val specialContractName: String,

	val specialContractStatus: String,

	@Serializable(with = MaskedInstantSerializer::class)
	val expireDate: InstantMask?,

	val specialContractAmount: Double,

	val currency: String

) : BaseDto()
