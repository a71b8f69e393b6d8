/*
 * A serializer for the banner click response, which holds a status, a message and a
 * BannerClickResult. Unlike the ad response, every element is required. serialize writes all
 * three, and deserialize throws a missing-field exception unless all three were seen. Decoding
 * accepts elements in any order and tracks them in a three-bit mask. It builds the object only
 * after endStructure returns. BannerClickResultSerializer handles the nested result in serialize,
 * deserialize and childSerializers.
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

@Serializable(with = BannerClickResponse.BannerClickResponseSerializer::class)
data class BannerClickResponse(
    val status: Int,
    val message: String,
    val data: BannerClickResult
){
    object BannerClickResponseSerializer : GeneratedSerializer<BannerClickResponse> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.api.v2.advertise.BannerClickResponse", this, 3).apply {
            addElement("status",false)
            addElement("message",false)
            // data is marked non-optional, matching the constructor, which gives it no default.
            addElement("data",false)
        }

        override fun serialize(encoder: Encoder, value: BannerClickResponse) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeIntElement(descriptor,0,value.status)
            compositeEncoder.encodeStringElement(descriptor,1,value.message)
            // Written unconditionally, with no comparison against a default value.
            compositeEncoder.encodeSerializableElement(descriptor,2,BannerClickResult.BannerClickResultSerializer,value.data)
            compositeEncoder.endStructure(descriptor)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(IntSerializer, StringSerializer, BannerClickResult.BannerClickResultSerializer)
        }

        override fun deserialize(decoder: Decoder): BannerClickResponse {
            val compositeDecoder = decoder.beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            var flag = true
            // Bits 1, 2 and 4 stand for status, message and data; a complete input gives 7.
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
                        // The previously decoded value is passed so that a repeated key reaches
                        // the decoder with the earlier result.
                        data = compositeDecoder.decodeSerializableElement(descriptor, i,BannerClickResult.BannerClickResultSerializer, data)
                        index = index or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // all three fields are required
            if ((index and 7) != 7) {
                // Example: status and message but no data gives index 3; 3 and 7 is 3, not 7, so
                // data is reported missing.
                throwMissingFieldException(index, 7, descriptor)
            }
            // After the mask check, message and data have both been assigned, so the non-null
            // assertion and the cast hold.
            return BannerClickResponse(
                status,
                message!!,
                data = data as BannerClickResult
            )
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    }

}
