/*
 * Holds shopping mall login credentials and an error code as a serializable value bound to
 * ShoppingAuth.
 */
package app.dto.auth

import app.mydata.convert.InstantSerializer
import io.teltadex.odmpass.mydata.model.entity.auth.ShoppingAuth
import kotlinx.datetime.Instant
import galdatix.TypeBoundBaseA

/**
 * Here errorCode is a String, unlike the Int in BelreVelDto; timestamp is encoded through
 * InstantSerializer and defaults to null.
 */
@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("io.teltadex.odmpass.mydata.model.dto.auth.ShoppingAuthDto")
data class ShoppingAuthDto(
    val shoppingMallCode: String = "",
    val loginId: String = "",
    val loginPassword: String = "",
    val errorCode: String = "",
    @kotlinx.serialization.Serializable(with = InstantSerializer::class)
    val timestamp: Instant? = null
) : TypeBoundBaseA<ShoppingAuth>()
