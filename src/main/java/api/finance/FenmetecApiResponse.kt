/*
 * Serializable base response whose result falls back to a default FenmetecResult when input omits
 * it.
 */
package api.finance

import kotlinx.serialization.Serializable
import api.finance.FenmetecResult as Result

@Serializable
open class FenmetecApiResponse(
        val result: Result = Result()
)
