/*
 * A serializer for the banner expose response, with the same status, message and data layout as
 * the click response. serialize writes all three elements unconditionally. deserialize gathers
 * them in any order into a bitmask and throws a missing-field exception unless all three bits are
 * set. The nested BannerExposeResult goes through its serializer() lookup in serialize,
 * deserialize and childSerializers, so index 2 is handled the same way in each.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package advertise.banner

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * All three fields are required. data goes through BannerExposeResult.serializer(), not a
 * ...ResultSerializer as in the other responses.
 */
@Serializable(with = BannerExposeResponse.BannerExposeResponseSerializer::class)
data class BannerExposeResponse(
    val status: Int,
    val message: String,
    val data: BannerExposeResult
){
    object BannerExposeResponseSerializer : GeneratedSerializer<BannerExposeResponse> {
        /**
         * Three elements, none optional; the count must match the addElement calls below.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.api.v2.advertise.BannerExposeResponse", this, 3).apply {
            addElement("status",false)
            addElement("message",false)
            addElement("data",false)
        }

        override fun serialize(encoder: Encoder, value: BannerExposeResponse) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeIntElement(descriptor,0,value.status)
            compositeEncoder.encodeStringElement(descriptor,1,value.message)
            // No default comparison is made, since data is required and has no constructor
            // default.
            compositeEncoder.encodeSerializableElement(descriptor,2,BannerExposeResult.serializer(),value.data)
            compositeEncoder.endStructure(descriptor)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(IntSerializer, StringSerializer, BannerExposeResult.serializer())
        }

        override fun deserialize(decoder: Decoder): BannerExposeResponse {
            val compositeDecoder = decoder.beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            var flag = true
            // Bit 1 marks status, 2 marks message and 4 marks data.
            var index = 0

            var status = 0
            var message : String? = null
            var data : Any? = null
            while (flag){
                when(val i = compositeDecoder.decodeElementIndex(descriptor)){
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        status = compositeDecoder.decodeIntElement(descriptor,i)
                        index = index or 1
                    }
                    1 -> {
                        message = compositeDecoder.decodeStringElement(descriptor,i)
                        index = index or (1 shl 1)
                    }
                    2 -> {
                        // The value from an earlier occurrence of the key is passed as the
                        // previous value.
                        data = compositeDecoder.decodeSerializableElement(descriptor, i,BannerExposeResult.serializer(), data)
                        index = index or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // all three fields are required
            if ((index and 7) != 7) {
                // Example: message and data only gives index 6; 6 and 7 is 6, so status is
                // reported missing.
                throwMissingFieldException(index, 7, descriptor)
            }
            // The non-null assertion on message and the cast of data rely on the mask check just
            // above.
            return BannerExposeResponse(
                status,
                message!!,
                data = data as BannerExposeResult
            )
        }

        /**
         * No type parameters, so no parameter serializers are returned.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    }

}
