/*
 * Carries one card payment's id, amount and optional due date as a MyDataRecord, with both
 * Instants converted through InstantSerializer.
 */
package finance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant

/**
 * Both dates may be null and still serialize, because InstantSerializer is applied to nullable
 * Instant fields.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardPaymentDto")
data class CardPaymentDto(
    val id: String,
    @Serializable(InstantSerializer::class)
    val payDueDate: Instant?,
    val payAmount: Double,
    @Serializable(InstantSerializer::class)
    val timestamp: Instant?
) : MyDataRecord()
