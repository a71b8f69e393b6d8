/*
 * Holds a stock account's basic deposit, loan and mortgage amounts with their currency, as a
 * serializable DTO for upload.
 */
package finance

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.Serializable

@Serializable
data class StockAccountBasicUploadDto(
    val identifier: DataIdentifier,
    val deposit: Double,
    val currency: String,
    val creditLoanAmount: Double,
    val mortgageAmount: Double
) : BaseDto()
