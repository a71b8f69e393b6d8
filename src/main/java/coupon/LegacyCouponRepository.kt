/*
 * Lazily loads two values stored as JSON strings in preferences: the encryption key from the saved
 * application configuration, and the coupon EC key pair. Each property is computed on first access
 * and then cached. A missing or empty string logs an error and yields null. The key pair decoder
 * accepts either decoded publicKey and privateKey fields or, when both decode empty, an object
 * holding exactly two values.
 */
package coupon

import app.applicationinfo.EncKey
import app.applicationinfo.LegacyApplicationInfo
import app.common.util.defaultJson
import appinfostore.LegacyApplicationInfoStore
import certificates.EcKeyPair
import com.google.android.gms.internal.measurement.AppLogger
import coupondao.CouponDao
import couponstore.KeyOrderComparator
import couponstore.LegacyCouponKeyStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import model.coupon.LegacyCouponKeyPair
import util.decodeBytes

class LegacyCouponRepository(
    val couponKeyStore: LegacyCouponKeyStore,
    val applicationInfoStore: LegacyApplicationInfoStore,
    val couponDao: CouponDao
) {
    companion object {
        private const val TAG = "CouponRepository"
    }

    /**
     * Null when the configuration is unsaved, or when the decoded info has no appKey or encKey.
     */
    val appKey: EncKey? by lazy {
        val string = applicationInfoStore.preferences.getString("_app_configurations_", "")
        val info: LegacyApplicationInfo? = if (string.isNullOrEmpty()) {
            AppLogger.error(
                "LegacyApplicationInfoStore, load(), App Config Data is not saved in LegacyApplicationInfoStore, path : _app_configurations_"
            )
            null
        } else {
            // Malformed JSON throws here. Because lazy keeps no value after an exception, the next
            // access retries the decode.
            defaultJson().decodeFromString(LegacyApplicationInfo.serializer(), string)
        }
        info?.appKey?.encKey
    }

    val couponKeypair: EcKeyPair? by lazy {
        val string = couponKeyStore.preferences.getString("_point_mall_key_store_", "")
        if (string != null) {
            // The saved value contains the private key, so only its length is logged
            AppLogger.debug("LegacyCouponKeyStore, load(), savedString length : " + string.length)
        }
        val keyPair: LegacyCouponKeyPair? = if (string.isNullOrEmpty()) {
            AppLogger.error(
                "LegacyCouponKeyStore, load(), Coupon Keypair is not saved in LegacyCouponKeyStore, path : _point_mall_key_store_"
            )
            null
        } else {
            val decodedPair = defaultJson().decodeFromString(LegacyCouponKeyPair.serializer(), string)
            val publicKey = decodedPair.publicKey
            val privateKey = decodedPair.privateKey
            AppLogger.debug("LegacyCouponKeyStore, load(), decoded publicKey : $publicKey  privateKey : ***")
            var result: LegacyCouponKeyPair? = decodedPair
            // Runs only when both fields are empty; a pair with just one empty field is kept as
            // decoded.
            if (publicKey.isEmpty() && privateKey.isEmpty()) {
                // Fall back to the two raw values of the JSON object, ordered by KeyOrderComparator
                val element = Json.parseToJsonElement(string)
                result = if (element is JsonObject) {
                    // String primitives give their unquoted content, and nested objects or arrays
                    // give their JSON text.
                    val values = element.jsonObject.values.map { (it as? JsonPrimitive)?.content ?: it.toString() }
                    val sorted = values.sortedWith(KeyOrderComparator())
                    // Any other count, such as one or three values, gives a null key pair. With
                    // exactly two, the last sorted value is passed first to the constructor.
                    if (sorted.size == 2) {
                        LegacyCouponKeyPair(sorted.last(), sorted.first()).also {
                            AppLogger.info("LegacyCouponKeyStore, load(), decoded from obfuscated value")
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            result
        }
        keyPair?.let { data ->
            AppLogger.info("$TAG, LegacyCouponKeyPair : ${LegacyCouponKeyPair.Companion}")
            val publicKeyHex = data.publicKey
            val privateKeyHex = data.privateKey
            // Keeps both the decoded bytes and the original strings, so callers can use either
            // form.
            EcKeyPair(
                publicKey = publicKeyHex.decodeBytes(),
                privateKey = privateKeyHex.decodeBytes(),
                base64EncodedPublicKey = publicKeyHex,
                base64EncodedPrivateKey = privateKeyHex
            )
        }
    }
}
