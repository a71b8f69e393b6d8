package finance

import app.mask.InstantMask
import app.mask.StringMask
import app.mydata.convert.BaseDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import app.mydata.convert.ApprovedNumberSerializer

/**
 * 카드 계좌 목록 전송 전용 Dto
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardAccountUploadDto")
data class CardAccountUploadDto(
    val identifier: DataIdentifier,
    val companyName: String,

    @Serializable(with = ApprovedNumberSerializer::class)
    val cardId: StringMask,
    @Serializable(with = ApprovedNumberSerializer::class)
    val cardNumber: StringMask,
    val cardName: String,
    val cardType: String,
    val isTraffic: Boolean,
    val isStoreNumberAgreed: Boolean,
    val isCashCard: Boolean,
    val cardBrand: String,
    val annualFee: Double,

    @Serializable(with = MaskedInstantSerializer::class)
    val issueDate: InstantMask?,
    @Serializable(with = MaskedInstantSerializer::class)
    val searchDate: InstantMask?,

    var domesticTransactions: List<CardDomesticTransactionUploadDto>,
    var foreignTransactions: List<CardForeignTransactionUploadDto>,
) : BaseDto()
