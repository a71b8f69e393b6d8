package api.finance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name stays fixed if this Kotlin class is renamed or moved.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.finance.FenmetecMyDataApiResponse")
data class MyDataApiResponse(
    val data: FenmetecEncryptedData = FenmetecEncryptedData(),
) : FenmetecApiResponse()
