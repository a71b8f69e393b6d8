/*
 * Converts EncryptedCoupon to and from kotlinx.serialization formats through a hand-written
 * serializer. The descriptor fixes element order and names, and both deserialize and serialize
 * address elements by those indices. Index 0 carries transactionId under the serial key
 * couponTransactionId, and index 1 carries encryptedInfo. Both elements are optional: decoding
 * starts from empty strings, and encoding omits values equal to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package jsbridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = EncryptedCoupon.EncryptedCouponSerializer::class)
data class EncryptedCoupon(
    val transactionId: String = "",
    val encryptedInfo: String = "",
) {
    object EncryptedCouponSerializer : KSerializer<EncryptedCoupon> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("io.teltadex.odmpass.feature.model.api.jsbridge.EncryptedCoupon") {
                // Element order must match the indices used below; swapping these two lines would
                // swap the fields in both directions.
                element("couponTransactionId", String.serializer().descriptor, isOptional = true)
                element("encryptedInfo", String.serializer().descriptor, isOptional = true)
            }

        override fun deserialize(decoder: Decoder): EncryptedCoupon = decoder.decodeStructure(descriptor) {
            // Elements are always read by index; the sequential hint is not used.
            decodeSequentially()
            var transactionId = ""
            var encryptedInfo = ""
            // A repeated key overwrites the earlier value, so the last occurrence wins; any index
            // other than 0 or 1 throws.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> transactionId = decodeStringElement(descriptor, 0)
                    1 -> encryptedInfo = decodeStringElement(descriptor, 1)
                    else -> throw UnknownFieldException(index)
                }
            }

            EncryptedCoupon(transactionId = transactionId, encryptedInfo = encryptedInfo)
        }

        override fun serialize(encoder: Encoder, value: EncryptedCoupon) = encoder.encodeStructure(descriptor) {
            // An empty string counts as the default and is skipped unless the format asks for
            // defaults; for example, transactionId "t1" with an empty encryptedInfo writes only
            // couponTransactionId.
            if (shouldEncodeElementDefault(descriptor, 0) || value.transactionId != "") {
                encodeStringElement(descriptor, 0, value.transactionId)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.encryptedInfo != "") {
                encodeStringElement(descriptor, 1, value.encryptedInfo)
            }
        }
    }
}
