/*
 * A hand-written kotlinx.serialization serializer for the banner ad response, which holds a status
 * code, a message and a nested BannerADResult. serialize writes the three elements in descriptor
 * index order. It omits data when data equals a fresh BannerADResult, unless the format asks for
 * defaults. deserialize reads elements in whatever order the decoder yields them and records each
 * one it sees in a bitmask. It rejects input that lacks status or message, while a missing data
 * falls back to the default result. The element indices in the descriptor, childSerializers,
 * serialize and deserialize must stay in step.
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

@Serializable(with = BannerADResponse.BannerADResponseSerializer::class)
data class BannerADResponse constructor(
    val status: Int,
    val message: String,
    val data: BannerADResult = BannerADResult()
){
    object BannerADResponseSerializer : GeneratedSerializer<BannerADResponse> {
        /**
         * Index 0 is status, 1 is message and 2 is data; the boolean marks an element as optional,
         * which only data is, matching its constructor default.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.api.v2.advertise.BannerADResponse", this, 3).apply {
            addElement("status",false)
            addElement("message",false)
            addElement("data",true)
        }

        override fun serialize(encoder: Encoder, value: BannerADResponse) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeIntElement(descriptor,0,value.status)
            compositeEncoder.encodeStringElement(descriptor,1,value.message)
            // Dropping a default data keeps a round trip equal, because deserialize rebuilds
            // BannerADResult() when the key is absent.
            if( compositeEncoder.shouldEncodeElementDefault(descriptor,2) || value.data != BannerADResult()){
                compositeEncoder.encodeSerializableElement(descriptor,2,BannerADResult.BannerADResultSerializer,value.data)
            }
            compositeEncoder.endStructure(descriptor)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // Same order as the descriptor elements, since formats look these serializers up by
            // element index.
            return arrayOf(IntSerializer, StringSerializer, BannerADResult.BannerADResultSerializer)
        }

        override fun deserialize(decoder: Decoder): BannerADResponse {
            val compositeDecoder = decoder.beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            var flag = true
            // Bit n is set once element n is decoded: 1 for status, 2 for message, 4 for data.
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
                        // The earlier decoded value is passed along, so a repeated key reaches the
                        // decoder with the previous result rather than null.
                        data = compositeDecoder.decodeSerializableElement(descriptor, i,BannerADResult.BannerADResultSerializer, data)
                        index = index or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // status and message have no default and must both be present
            if ((index and 3) != 3) {
                // Example: input with only status and data gives index 5; 5 and 3 is 1, so the
                // exception reports message as missing.
                throwMissingFieldException(index, 3, descriptor)
            }
            // message cannot be null after the mask check; data is still null only if its key
            // never appeared, and then becomes a default BannerADResult.
            return BannerADResponse(
                status,
                message!!,
                data = data as BannerADResult? ?: BannerADResult()
            )
        }

        /**
         * The class has no type parameters, so there are no parameter serializers to report.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    }

}
