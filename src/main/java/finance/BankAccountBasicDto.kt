package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * The fixed serial name keeps encoded data readable after a package move; all three dates may be
 * null and use InstantSerializer.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.BankAccountBasicDto")
data class BankAccountBasicDto(
    val id: String,
    val savingType: String,
    @Serializable(with = InstantSerializer::class) val issueDate: Instant?,
    @Serializable(with = InstantSerializer::class) val expireDate: Instant?,
    val currency: String,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?): MyDataRecord()
