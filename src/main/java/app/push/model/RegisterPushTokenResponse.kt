package app.push.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 푸시 토큰을 서버에 등록한 후, 서버로부터 받는 응답.
 *
 * @param status 응답 상태 코드.
 * @param message 응답 메시지.
 * @param data 응답 데이터.
 */
@Serializable
@SerialName("com.example.mobileapp.feature.model.api.v2.push.RegisterPushTokenResponse")
data class RegisterPushTokenResponse(
    @JvmField val status: Int,
    @JvmField val message: String,
    @JvmField val data: String,
)
