/*
 * Carries certificate-based auth settings and an error code as a serializable value bound to
 * BelreVel.
 */
package app.dto.auth

import app.mydata.convert.InstantSerializer
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import kotlinx.datetime.Instant
import galdatix.TypeBoundBaseA

/**
 * Every property has a default, so absent keys decode as empty strings, a zero errorCode, or a
 * null authType and timestamp.
 */
@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("io.teltadex.odmpass.mydata.model.dto.auth.BelreVelDto")
data class BelreVelDto(
    val serviceCode: String = "",
    val certPath: String = "",
    val certPassword: String = "",
    val authType: Int? = null,
    val errorCode: Int = 0,
    @kotlinx.serialization.Serializable(with = InstantSerializer::class)
    val timestamp: Instant? = null
) : TypeBoundBaseA<BelreVel>()
