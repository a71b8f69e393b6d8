package finance

import app.mydata.convert.DateTimeSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * The fixed serial name keeps encoded data readable after a package move; all three dates may be
 * null and use DateTimeSerializer.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.BankAccountBasicDto")
data class BankAccountBasicDto(
    val id: String,
    val savingType: String,
    @Serializable(with = DateTimeSerializer::class) val issueDate: Instant?,
    @Serializable(with = DateTimeSerializer::class) val expireDate: Instant?,
    val currency: String,
    @Serializable(with = DateTimeSerializer::class) override val timestamp: Instant?): MyDataRecord()
