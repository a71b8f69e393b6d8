/*
 * Describes one card account as a serializable record. It holds the card's details, fee and flags,
 * plus its lists of domestic and foreign transactions. Its dates are nullable Instant values
 * encoded through InstantSerializer.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * The fixed SerialName is the name written when this MyDataRecord subtype is encoded
 * polymorphically, so changing the string stops previously stored data from decoding into this
 * class.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardAccountDto")
data class CardAccountDto(
    val id: String,
    val cardId: String,
    val cardNumber: String,
    val cardName: String,
    val cardType: String,
    val isTraffic: Boolean,
    val isStoreNumberAgreed: Boolean,
    val isCashCard: Boolean,
    val cardBrand: String,
    val annualFee: Double,
    @Serializable(with = InstantSerializer::class)
    val issueDate: Instant?,
    @Serializable(with = InstantSerializer::class)
    val searchDate: Instant?,
    val domesticTransactions: List<CardDomesticTransactionDto>,
    val foreignTransactions: List<CardForeignTransactionDto>,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
