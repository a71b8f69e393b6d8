package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  - 로컬 API 요청에 사용
 *  @param payload 데이터 객체, optional 이므로 nullable
 */
@Serializable
@SerialName("io.teltadex.odmpass.server.model.LocalApiRequest")
data class LocalApiRequest<T>(
    val did: String = "",
    val verificationCode: String = "",
    val payload: T? = null)
