package app.push.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  푸시 설정 요청값 입니다.
 *
 *  @param did 요청 대상 did.
 *  @param callStatus 통화 상태 값 목록.
 */
@Serializable
@SerialName("com.example.mobileapp.feature.model.api.v2.push.SendPushSettingRequest")
data class SendPushSettingRequest(
    @JvmField val did: String,
    @JvmField val callStatus: List<Int>,
)
