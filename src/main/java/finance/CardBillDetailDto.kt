/*
 * Holds one card bill entry as a serializable MyDataRecord; both time fields may be null and are
 * encoded through InstantSerializer instead of the default Instant format.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * SerialName fixes the serialized class name, so it does not follow this package or class name.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardBillDetailDto")
data class CardBillDetailDto(
    val id: String,
    val cardId: String,
    @Serializable(with = InstantSerializer::class)
    val billTime: Instant?,
    val billAmount: Double,
    val totalRound: Int,
    val round: Int,
    val balance: Double,
    val billType: String,
    val storeName: String,
    val storeNumber: String,
    val currency: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
) : MyDataRecord()
