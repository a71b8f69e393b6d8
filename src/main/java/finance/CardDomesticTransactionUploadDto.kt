/*
 * Holds one domestic card transaction as a serializable record extending BaseDto, keeping the
 * approval number and the approval and modification times as masked values written through their
 * own serializers. The fixed @SerialName sets the type name kotlinx.serialization emits,
 * independent of this Kotlin package.
 */
package finance

import app.mask.InstantMask
import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardDomesticTransactionUploadDto")
data class CardDomesticTransactionUploadDto(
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
    val storeNumber: String,
    val approvedAmount: Double,
    val modifiedAmount: Double,
    val installmentCount: Int,
) : BaseDto() {

    companion object {

    }
}
