/*
 * Defines a kotlinx-serializable record of one bank account's balance, withdraw amount, offered
 * rate, currency and latest round, tagged with a fixed serial name as a MyDataRecord subtype.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * No field has a default, so every field must be present when decoding; only timestamp may be
 * null, and it goes through InstantSerializer.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.BankAccountDetailDto")
data class BankAccountDetailDto(
    val id: String,
    val balance: Double,
    val withdrawAmount: Double,
    val offeredRate: Double,
    val currency: String,
    val latestRound: Int,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
) : MyDataRecord()
