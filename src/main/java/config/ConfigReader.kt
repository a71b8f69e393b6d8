package config

import domain.LocalUseCase

/**
 * Reads one setting of the app (for example "kakaoUrlPostfix", the Kakao channel id).
 */
class ConfigReader(private val localUseCase: LocalUseCase) {
    fun getString(key: String): String = localUseCase.getString(key)
}
