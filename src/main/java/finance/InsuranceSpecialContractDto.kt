package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.InsuranceSpecialContractDto")
data class InsuranceSpecialContractDto(
    val id: String,
    val specialContractName: String,
    val specialContractStatus: String,
    @Serializable(with = InstantSerializer::class) val expireDate: Instant?,
    val specialContractAmount: Double,
    val currency: String,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
