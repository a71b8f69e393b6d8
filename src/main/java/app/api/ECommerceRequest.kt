/*
 * Holds the inputs for an online-shop data request and turns them into the three-section parameter
 * map that buildParams returns. Use ofBasic for a plain login, which leaves selfAuthRequired
 * false. Use ofSelfAuth to add identity-verification fields; it sets the flag true and requires a
 * carrier.
 */
package app.api

/**
 * Defaults let an account login be built from the first five values alone; the identity fields
 * reach the output only when selfAuthRequired is true.
 */
data class ECommerceRequest(
    val eCommerceCode: String,
    val id: String,
    val password: String,
    val startFrom: String,
    val endTo: String,
    val loginType: LoginType = LoginType.ACCOUNT,
    val selfAuthRequired: Boolean = false,
    val userName: String = "",
    val commonBirthDate: String = "",
    val authMethod: AuthType = AuthType.SMS,
    val telecom: Carrier? = null,
    val mobileNumber: String = ""
) : TorberioRequest {

    companion object {
        /**
         * Passes six positional arguments, so selfAuthRequired stays false and every identity
         * field keeps its default.
         */
        fun ofBasic(
            eCommerceCode: String,
            id: String,
            password: String,
            startFrom: String,
            endTo: String,
            loginType: LoginType
        ): ECommerceRequest {
            return ECommerceRequest(
                eCommerceCode,
                id,
                password,
                startFrom,
                endTo,
                loginType
            )
        }

        fun ofSelfAuth(
            eCommerceCode: String,
            id: String,
            password: String,
            startFrom: String,
            endTo: String,
            loginType: LoginType,
            userName: String,
            commonBirthDate: String,
            authMethod: AuthType,
            telecom: Carrier,
            mobileNumber: String
        ): ECommerceRequest {
            return ECommerceRequest(
                eCommerceCode,
                id,
                password,
                startFrom,
                endTo,
                loginType,
                true,
                userName,
                commonBirthDate,
                authMethod,
                telecom,
                mobileNumber
            )
        }
    }

    override fun buildParams(): Map<String, Map<String, Any>> {
        val module = mapOf(
            "country" to "KR",
            "organization" to "OM",
            "suborganization" to eCommerceCode,
            "code" to "011000"
        )
        // Built mutable so the branch below can add entries, then copied to a read-only map by
        // toMap.
        val loginInfo = mutableMapOf(
            "reqLoginType" to loginType.code,
            "reqUserId" to id,
            "reqUserPass" to password,
            "reqPassChangeSkipYN" to "1",
            "reqAcctInteg" to "1"
        ).apply {
            // With self-auth, loginInfo grows from five entries to eleven, or to ten when telecom
            // is null.
            if (selfAuthRequired) {
                put("reqSelfAuthYN", "1")
                put("reqUserName", userName)
                put("commBirthDate", commonBirthDate)
                put("reqAuthMethod", authMethod.code)
                // The carrier code is sent as a string; a null carrier omits the key entirely.
                telecom?.let { put("reqTelecom", it.code.toString()) }
                put("reqPhoneNo", mobileNumber)
            } else {
                // Without self-auth, userName and commonBirthDate are ignored and these two keys
                // are sent empty, giving seven entries.
                put("reqUserName", "")
                put("commBirthDate", "")
            }
        }.toMap()

        // Dates pass through unchanged, so their format is whatever the caller supplied.
        val paramInfo = mapOf(
            "commStartDate" to startFrom,
            "commEndDate" to endTo,
            "reqSEQOrder" to "1"
        )

        return mapOf(
            "module" to module,
            "loginInfo" to loginInfo,
            "paramInfo" to paramInfo
        )
    }
}
