/*
 * A serializable public and private key pair under a fixed serial name, with both keys defaulting
 * to empty.
 */
package model.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.legacy.model.datastore.coupon.LegacyCouponKeyPair")
data class LegacyCouponKeyPair(
    val publicKey: String = "",
    val privateKey: String = "",
)
