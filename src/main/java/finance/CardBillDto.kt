/*
 * Holds one card bill as a serializable record, carrying its charge amount, charge day and month
 * as plain text, detail lines, and two nullable instants that InstantSerializer encodes.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardBillDto")
data class CardBillDto(val id: String, val chargeAmount: Double,
                        val chargeDay: String, val chargeMonth: String,
                        @Serializable(with = InstantSerializer::class)
                        val paidOutDate: Instant?,
                        val details: List<CardBillDetailDto>,
                        @Serializable(with = InstantSerializer::class)
                        val timestamp: Instant?)
    : MyDataRecord() {
    /**
     * The empty companion still gives extension members a target on CardBillDto.Companion.
     */
    companion object
}
