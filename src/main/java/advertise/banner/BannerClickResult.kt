/*
 * A serializer for the click result, which holds a single boolean that defaults to false.
 * serialize writes result only when it is true or when the format asks for defaults. deserialize
 * leaves result false when the key is absent, so an omitted false and an explicit false decode
 * alike. No field is required, so there is no missing-field check.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = BannerClickResult.BannerClickResultSerializer::class)
data class BannerClickResult constructor(
    val result : Boolean = false
){

    object BannerClickResultSerializer : GeneratedSerializer<BannerClickResult> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.api.v2.advertise.BannerClickResult", this, 1).apply {
            addElement("result",true)
        }

        override fun serialize(encoder: Encoder, value: BannerClickResult) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // false equals the default and is skipped unless defaults are requested.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor,0) || value.result) {
                compositeEncoder.encodeBooleanElement(descriptor,0,value.result)
            }
            compositeEncoder.endStructure(descriptor)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(BooleanSerializer)
        }

        override fun deserialize(decoder: Decoder): BannerClickResult {
            val compositeDecoder = decoder.beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            var flag = true
            var index = 0
            var result = false
            while (flag){
                // Any index other than 0 or DECODE_DONE raises UnknownFieldException.
                when(val i = compositeDecoder.decodeElementIndex(descriptor)){
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        result = compositeDecoder.decodeBooleanElement(descriptor,i)
                        index = index or 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // Example: input with no result element returns BannerClickResult(false).
            return BannerClickResult(
                result = result
            )
        }

        /**
         * The class is not generic, so this array is empty.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    }

}
