package api.finance

import kotlinx.serialization.Serializable

/**
 * Open so response types can extend it; a missing "result" falls back to Result().
 */
@Serializable
open class FenmetecApiResponse(
        val result: FenmetecResult = FenmetecResult()
)
