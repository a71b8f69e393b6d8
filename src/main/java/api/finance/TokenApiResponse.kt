package api.finance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If data is absent, it decodes to a default FenmetecTokenData instead of failing.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.finance.FenmetecTokenApiResponse")
data class TokenApiResponse(
    val data: FenmetecTokenData = FenmetecTokenData(),
) : FenmetecApiResponse()
