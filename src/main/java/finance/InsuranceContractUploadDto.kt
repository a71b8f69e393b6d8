package finance

import app.mask.InstantMask
import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.InsuranceContractUploadDto")
data class InsuranceContractUploadDto(
    val identifier: DataIdentifier,
    val companyName: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val contractNumber: StringMask,
    val contractor: String,
    val contractName: String,
    val contractType: String,
    val contractStatus: String,
    @Serializable(with = MaskedInstantSerializer::class)
    val issueDate: InstantMask?,
    @Serializable(with = MaskedInstantSerializer::class)
    val expireDate: InstantMask?,
    @Serializable(with = MaskedInstantSerializer::class)
    val searchDate: InstantMask?,
    val payCycle: String,
    val payAmount: Double,
    val krwPayAmount: Double,
    @Serializable(with = MaskedInstantSerializer::class)
    val payEndDate: InstantMask?,
    val payCount: Int,
    val isVariableContract: Boolean,
    val isRenewableContract: Boolean,
    val isUniversalContract: Boolean,
    val currency: String,
    val insureds: List<InsuranceInsuredUploadDto>,
    val coverages: List<InsuranceCoverageUploadDto>,
) : BaseDto()
