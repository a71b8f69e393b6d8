package finance.action

import kotlinx.serialization.Serializable

/**
 * What the self-verification page hands back: the user's identity as verified by the phone
 * carrier. The birth date comes as yyyyMMdd.
 */
@Serializable
data class SelfVerificationParams(
    val connectingInformation: String = "",
    val name: String = "",
    val gender: Int = 0,
    val birthDate: String = "",
    val phoneNumber: String = "",
    val mobileNetworkOperator: String = "",
)
