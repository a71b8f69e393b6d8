/*
 * Serializable insurance coverage record extending BaseDto; its fixed serial name, not its
 * package, sets the encoded type name.
 */
package finance

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the eight fields has a default or is nullable, so decoding fails when any is missing.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.InsuranceCoverageUploadDto")
data class InsuranceCoverageUploadDto(
        val identifier: DataIdentifier,
        val coverageNumber: String,
        val subject: String,
        val relation: String,
        val coverageStatus: String,
        val coverageCode: String,
        val coverageCompanyNumber: String,
        val coverageAmount: Double
): BaseDto()
