package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.InsuranceCoverageDto")
data class InsuranceCoverageDto(
    val id: String,
    val coverageNumber: String,
    val subject: String,
    val relation: String,
    val coverageStatus: String,
    val coverageCode: String,
    val coverageCompanyNumber: String,
    val coverageAmount: Double,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
