package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Domestic card transaction record; unlike the entity, it names the approval fields approval*.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardDomesticTransactionDto")
data class CardDomesticTransactionDto(
    val id: String,
    val approvalNumber: String,
    @Serializable(with = InstantSerializer::class) val approvalTime: Instant?,
    val approvalStatus: String,
    val paymentType: String,
    @Serializable(with = InstantSerializer::class) val modifiedTime: Instant?,
    val storeName: String,
    val storeNumber: String,
    val approvedAmount: Double,
    val modifiedAmount: Double,
    val installmentCount: Int,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
