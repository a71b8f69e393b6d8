/*
 * Describes one stock account as a serializable record. It holds the account's identity, a
 * tax-benefit flag, and lists of basic and asset entries. Its issue, base, search and timestamp
 * dates are nullable Instants encoded by InstantSerializer.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * As with CardAccountDto, this SerialName string, not the Kotlin class name, identifies the type
 * in polymorphic encoding, so editing it breaks decoding of existing data.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.StockAccountDto")
data class StockAccountDto(
    val id: String,
    val accountNumber: String,
    val accountName: String,
    val accountType: String,
    @Serializable(with = InstantSerializer::class)
    val issueDate: Instant?,
    @Serializable(with = InstantSerializer::class)
    val baseDate: Instant?,
    @Serializable(with = InstantSerializer::class)
    val searchDate: Instant?,
    val isTaxBenefits: Boolean,
    val basics: List<StockAccountBasicDto>,
    val assets: List<StockAssetDto>,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
