package app.push.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  푸시 등록 요청.
 *
 *  @param command 요청 명령.
 *  @param did 요청 대상 did.
 *  @param token 푸시 토큰.
 */
@Serializable
@SerialName("com.example.mobileapp.feature.model.api.v2.push.RegisterPushTokenRequest")
data class RegisterPushTokenRequest(
    @JvmField val command: String = "registerPush",
    @JvmField val did: String,
    @JvmField val token: String,
)
