/*
 * Holds a bank account's basic fields as a kotlinx-serializable data class extending BaseDto, so
 * it can be encoded and decoded as one record.
 */
package finance

import app.mask.InstantMask
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.Serializable

/**
 * issueDate and expireDate are the only nullable fields and are written through
 * MaskedInstantSerializer instead of the default encoding; the other fields must be present when
 * decoding.
 */
@Serializable
data class BankAccountBasicUploadDto(
    val identifier: DataIdentifier,
    val savingType: String,
    @Serializable(with = MaskedInstantSerializer::class)
    val issueDate: InstantMask?,
    @Serializable(with = MaskedInstantSerializer::class)
    val expireDate: InstantMask?,
    val currency: String
): BaseDto()
