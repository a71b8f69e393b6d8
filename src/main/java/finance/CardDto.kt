/*
 * Groups one card company's data into a serializable MyDataRecord under a fixed serial name:
 * accounts, payments and bills lists, optional metadata, and an optional kotlinx.datetime
 * timestamp written through InstantSerializer.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant as Timestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardDto")
data class CardDto(
    val companyCode: String,
    val companyName: String,
    val accounts: List<CardAccountDto>,
    val payments: List<CardPaymentDto>,
    val bills: List<CardBillDto>,
    val meta: CardMetaDto?,

    @Serializable(with = InstantSerializer::class)
    val timestamp: Timestamp?,
) : MyDataRecord() {

    companion object {

    }
}
