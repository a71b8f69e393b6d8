/*
 * Holds one bank transaction for upload as a kotlinx-serialization DTO, with its masked time and
 * transaction number written through the custom serializers named on those two fields.
 */
package finance

import app.mask.InstantMask
import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.Serializable

/**
 * The transaction time may be null, but the transaction number may not.
 */
@Serializable
data class BankTransactionUploadDto(
    val identifier: DataIdentifier,
    @Serializable(with = MaskedInstantSerializer::class) val transactionTime: InstantMask?,
    @Serializable(with = ApprovedNumberSerializer::class) val transactionNumber: StringMask,
    val transactionType: String,
    val transactionClass: String,
    val amount: Double,
    val balance: Double,
    val memo: String,
    val currency: String,
    val round: Int,
) : BaseDto()
