/*
 * Carries the same transaction fields as CardForeignTransactionDto for upload, with a
 * DataIdentifier in place of id and no timestamp; the approval number and both times are wrapped
 * in mask types, each encoded by its own serializer.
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
 * The times stay nullable around their InstantMask, while approvedNumber is a required StringMask
 * encoded by ApprovedNumberSerializer.
 */
@Serializable
data class CardForeignTransactionUploadDto(
    val identifier: DataIdentifier,
    @Serializable(with = ApprovedNumberSerializer::class)
    val approvedNumber: StringMask,
    @Serializable(with = MaskedInstantSerializer::class)
    val approvedTime: InstantMask?,
    val approvedStatus: String,
    val paymentType: String,
    @Serializable(with = MaskedInstantSerializer::class)
    val modifiedTime: InstantMask?,
    val storeName: String,
    val approvedAmount: Double,
    val modifiedAmount: Double,
    val countryCode: String,
    val currency: String,
    val krwAmount: Double
) : BaseDto()
