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
 * A bank account as uploaded; transactions is a var, so a grouping can put only its own
 * transactions in.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.BankAccountUploadDto")
data class BankAccountUploadDto(
    val identifier: DataIdentifier,
    val companyName: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val accountNumber: StringMask,
    val accountName: String,
    val accountType: String,
    val accountStatus: String,
    val isMinus: Boolean,
    val isForeignDeposit: Boolean,
    val isTransMemoAgreed: Boolean,
    @Serializable(with = MaskedInstantSerializer::class)
    val searchDate: InstantMask?,
    val basics: List<BankAccountBasicUploadDto>,
    val details: List<BankAccountDetailUploadDto>,
    var transactions: List<BankTransactionUploadDto>,
) : BaseDto()
