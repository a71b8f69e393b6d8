/*
 * Serializable upload record for one insurance company, holding its regular contracts and car
 * contracts as two separate lists.
 */
package finance

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither list is nullable, but either may be empty.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.InsuranceUploadDto")
data class InsuranceUploadDto(

	val identifier: DataIdentifier,

	val companyName: String,

	val contracts: List<InsuranceContractUploadDto>,

	val carContracts: List<InsuranceCarContractUploadDto>

) : BaseDto()
