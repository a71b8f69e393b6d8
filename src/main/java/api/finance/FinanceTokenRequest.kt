/*
 * Serializable token request that pairs client credentials and a transaction id with user identity
 * and contact fields, each defaulting when input omits it.
 */
package api.finance

import kotlinx.serialization.Serializable

@Serializable
data class FinanceTokenRequest(
        val clientId: String = "",
        val clientSecret: String = "",
        val txId: String = "",
        val userId: String = "",
        val userEmail: String = "",
        val ci: String = "",
        val realName: String = "",
        val phoneNum: String = "",
        val gender: String = "",
        val birthday: String = ""
)
