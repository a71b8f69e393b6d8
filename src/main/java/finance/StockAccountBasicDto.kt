/*
 * Holds basic figures for one stock account as a serializable MyDataRecord: deposit, credit and
 * mortgage loan amounts, currency, and a nullable timestamp encoded through InstantSerializer.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
@SerialName("app.example.mydata.model.dto.finance.StockAccountBasicDto")
data class StockAccountBasicDto(
    val id: String,
    val deposit: Double,
    val currency: String,
    val creditLoanAmount: Double,
    val mortgageAmount: Double,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
