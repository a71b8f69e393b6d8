/*
 * Holds one car insurance contract as a serializable upload record under BaseDto, with masked
 * policy and car numbers and optional masked dates, each encoded through its own custom
 * serializer.
 */
package finance

import app.mask.InstantMask
import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the Kotlin class name, is what kotlinx.serialization records for
 * this type, so moving or renaming the class leaves encoded data unchanged.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.InsuranceCarContractUploadDto")
data class InsuranceCarContractUploadDto(
    val identifier: DataIdentifier,
    val companyName: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val policyNumber: StringMask,
    val contractType: String,
    val contractStatus: String,
    @Serializable(
        with = MaskedInstantSerializer::class
    )
    val issueDate: InstantMask?,
    @Serializable(
        with = MaskedInstantSerializer::class
    )
    val expireDate: InstantMask?,
    @Serializable(
        with = MaskedInstantSerializer::class
    )
    val searchDate: InstantMask?,
    val payAmount: Double,
    val carName: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val carNumber: StringMask,
    val contractAge: String,
    val contractDriver: String,
    val selfPayRate: String,
    val selfPayAmount: Double,
    val isOwnDmgCoverage: Boolean,
) : BaseDto() {
    /**
     * Declared empty; it adds no members but gives the type a named Companion object.
     */
    companion object
}
