/*
 * Serializable request holding a start and end date and a search type that defaults to "N".
 */
package api.finance

import kotlinx.serialization.Serializable

@Serializable
data class FinanceMyDataRequest(
        val reqStartDate: String = "",
        val reqEndDate: String = "",
        val searchType: String = "N"
)
