/*
 * Records a keyword-engine auth outcome as a serializable value bound to KeywordAuth.
 */
package app.dto.auth

import app.mydata.convert.InstantSerializer
import io.teltadex.odmpass.mydata.model.entity.auth.KeywordAuth
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseA

/**
 * The explicit serial name stays the same even if the class moves packages; missing keys decode as
 * empty strings, false, or a null timestamp.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.auth.KeywordAuthDto")
data class KeywordAuthDto(
    val keywordEngineCode: String = "",
    val isAuthenticated: Boolean = false,
    val errorCode: String = "",
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant? = null
) : TypeBoundBaseA<KeywordAuth>()
