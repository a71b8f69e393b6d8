/*
 * Describes a stock account for upload as one serializable record: the account number and name are
 * masked strings, and the three dates are optional masked instants. Each masked field is encoded
 * by its own custom serializer, and the record nests lists of basic entries and asset entries.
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
 * kotlinx.serialization uses the explicit serial name below, not the Kotlin package, as this
 * class's name. Moving or renaming the class therefore leaves the encoded name unchanged.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.StockAccountUploadDto")
data class StockAccountUploadDto(
    val identifier: DataIdentifier,
    val companyName: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val accountNumber: StringMask,
    @Serializable(with = ApprovedNumberSerializer::class)
    val accountName: StringMask,
    val accountType: String,
    @Serializable(with = MaskedInstantSerializer::class)
    val issueDate: InstantMask?,
    @Serializable(with = MaskedInstantSerializer::class)
    val baseDate: InstantMask?,
    @Serializable(with = MaskedInstantSerializer::class)
    val searchDate: InstantMask?,
    val isTaxBenefits: Boolean,
    val basics: List<StockAccountBasicUploadDto>,
    val assets: List<StockAssetUploadDto>
) : BaseDto()
