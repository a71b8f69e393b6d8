/*
 * Carries one bank connection summary as a serializable MyDataRecord: connection state, account
 * and transaction totals, and a nullable timestamp encoded through InstantSerializer.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
@SerialName("app.example.mydata.model.dto.finance.BankMetaDto")
data class BankMetaDto(
    val companyCode: String,
    val isConnected: Boolean,
    val totalAccount: Int,
    val totalTransaction: Int,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
