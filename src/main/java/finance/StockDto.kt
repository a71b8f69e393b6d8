/*
 * Holds one company's stock holdings as a serializable record: code, name, account list, optional
 * meta and optional timestamp, with the timestamp encoded by InstantSerializer.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.StockDto")
data class StockDto(val companyCode: String,
                    val companyName: String,
                    val accounts: List<StockAccountDto>,
                    val meta: StockMetaDto?,
                    @Serializable(with = InstantSerializer::class)
                    val timestamp: Instant?)
    : MyDataRecord() {
    companion object
}
