package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import r30.j_2

/**
 * The explicit serial name, not the Kotlin class name, identifies this record in serialized data;
 * changing it breaks reading records already written.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.StockAccountDto")
data class StockAccountDto(
    val id: String,
    val accountNumber: String,
    val accountName: String,
    val accountType: String,
    @Serializable(with = InstantSerializer::class)
    val issueDate: j_2?,
    @Serializable(with = InstantSerializer::class)
    val baseDate: j_2?,
    @Serializable(with = InstantSerializer::class)
    val searchDate: j_2?,
    val isTaxBenefits: Boolean,
    val basics: List<StockAccountBasicDto>,
    val assets: List<StockAssetDto>,
    @Serializable(with = InstantSerializer::class)
    val timestamp: j_2?,
) : MyDataRecord()
