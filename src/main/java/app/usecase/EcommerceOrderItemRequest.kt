package app.usecase

import app.api.AuthType
import app.api.Carrier
import app.api.LoginType

data class EcommerceOrderItemRequest(
    val code: String,
    val loginId: String,
    val password: String,
    val loginType: LoginType = LoginType.ACCOUNT,
    val selfAuthRequired: Boolean = false,
    val userName: String = "",
    val birthDate: String = "",
    val authMethod: AuthType = AuthType.SMS,
    val telecom: Carrier = Carrier.UNKNOWN,
    val mobileNumber: String = "",
) {
    override fun toString(): String =
        "EcommerceOderItemRequest(code=$code, id=$loginId, password=$password, loginType=$loginType, " +
            "selfAuthRequired=$selfAuthRequired, userName=$userName, birthDate=$birthDate, " +
            "authMethod=$authMethod, telecom=$telecom, mobileNumber=$mobileNumber)"
}
