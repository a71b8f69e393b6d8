/*
 * Carries one stock holding for upload as a serializable BaseDto, keyed by a DataIdentifier, with
 * quantity and amounts held as Double.
 */
package finance

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName, not the Kotlin package path, names this class when serialized.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.StockAssetUploadDto")
data class StockAssetUploadDto(
    val identifier: DataIdentifier,
    val productType: String,
    val productTypeDetail: String,
    val productCode: String,
    val productName: String,
    val creditType: String,
    val quantity: Double,
    val purchaseAmount: Double,
    val valuationAmount: Double,
    val currency: String,
) : BaseDto()
