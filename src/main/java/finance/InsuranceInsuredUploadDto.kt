/*
 * Serializable upload record for one insured person on an insurance policy, holding their number,
 * a masked name, two Int fields and their special contracts as nested upload records.
 */
package finance

import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * insuredName is a StringMask written and read through ApprovedNumberSerializer rather than a
 * default serializer, while specialContracts nests InsuranceSpecialContractUploadDto items and can
 * be an empty list.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.InsuranceInsuredUploadDto")
data class InsuranceInsuredUploadDto(
    val identifier: DataIdentifier,
    val insuredNumber: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val insuredName: StringMask,
    val isIsrName: Int,
    val isPrimary: Int,
    val specialContracts: List<InsuranceSpecialContractUploadDto>
) : BaseDto()
