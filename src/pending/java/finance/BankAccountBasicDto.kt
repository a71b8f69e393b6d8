package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import r30.j_2

/**
 * The fixed serial name keeps encoded data readable after a package move; all three dates may be
 * null and use InstantSerializer.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.BankAccountBasicDto")
data class BankAccountBasicDto(
    val id: String,
    val savingType: String,
    @Serializable(with = InstantSerializer::class) val issueDate: j_2?,
    @Serializable(with = InstantSerializer::class) val expireDate: j_2?,
    val currency: String,
    @Serializable(with = InstantSerializer::class) override val timestamp: j_2?): MyDataRecord()
