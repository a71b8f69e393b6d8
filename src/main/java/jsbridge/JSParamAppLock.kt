/*
 * Reads and writes JSParamAppLock with a hand-written serializer whose only element, the Boolean
 * isAppLock at index 0, is required. deserialize records in a bit mask whether that element
 * arrived and rejects input that lacks it. serialize writes it every time, since the property has
 * no default to omit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package jsbridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

@Serializable(with = JSParamAppLock.JSParamAppLockSerializer::class)
data class JSParamAppLock(
    val isAppLock: Boolean,
) {
    object JSParamAppLockSerializer : KSerializer<JSParamAppLock> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamAppLock") {
                element("isAppLock", Boolean.serializer().descriptor, isOptional = false)
            }

        override fun deserialize(decoder: Decoder): JSParamAppLock = decoder.decodeStructure(descriptor) {
            // Elements are always read by index; the sequential hint is not used.
            decodeSequentially()
            var isAppLock = false
            // Bit 1 is set when isAppLock is read; the local starts as false, so without the mask
            // an absent key would look the same as an explicit false.
            var seen = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        isAppLock = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // An empty object leaves seen at 0, and 0 and 1 is 0, so decoding fails naming
            // isAppLock rather than returning false.
            if ((seen and 1) != 1) {
                throw MissingFieldException(listOf("isAppLock"), descriptor.serialName)
            }

            JSParamAppLock(isAppLock = isAppLock)
        }

        override fun serialize(encoder: Encoder, value: JSParamAppLock) = encoder.encodeStructure(descriptor) {
            // There is no default check here, unlike the optional models: the element is written
            // even when false.
            encodeBooleanElement(descriptor, 0, value.isAppLock)
        }
    }
}
