package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.StockMetaDto")
data class StockMetaDto(
    val companyCode: String,
    val isConnected: Boolean,
    val totalAccount: Int,
    val totalAsset: Int,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
