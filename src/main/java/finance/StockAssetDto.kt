package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * 상품 자산 Dto
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.StockAssetDto")
data class StockAssetDto(
    val id: String,
    val productType: String,
    val productTypeDetail: String,
    val productCode: String,
    val productName: String,
    val creditType: String,
    val quantity: Double,
    val purchaseAmount: Double,
    val valuationAmount: Double,
    val currency: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
