/*
 * A serializer for the banner ad result, which holds a boolean flag and a nested Index, both
 * optional with defaults. serialize writes each element only when it differs from its default
 * (false and Index()) or when the format asks for defaults. deserialize collects whatever elements
 * arrive and never requires any. It fills the gaps with the same defaults, so input with neither
 * element decodes to BannerADResult().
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

@Serializable(with = BannerADResult.BannerADResultSerializer::class)
data class BannerADResult constructor(
    val result: Boolean = false,
    val index: Index = Index()
){
    object BannerADResultSerializer : GeneratedSerializer<BannerADResult> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.api.v2.advertise.BannerADResult", this, 2).apply {
            addElement("result",true)
            addElement("index",true)
        }

        override fun serialize(encoder: Encoder, value: BannerADResult) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // Only true is written by default, since false matches the constructor default.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor,0) || value.result) {
                compositeEncoder.encodeBooleanElement(descriptor,0,value.result)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor,1) || value.index != Index()) {
                // The nested value is compared by equality against a new Index(); an equal one is
                // dropped here and recreated on decode.
                compositeEncoder.encodeSerializableElement(descriptor,1,Index.serializer(),value.index)
            }
            compositeEncoder.endStructure(descriptor)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(BooleanSerializer, Index.serializer())
        }

        override fun deserialize(decoder: Decoder): BannerADResult {
            val compositeDecoder = decoder.beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            var flag = true
            // Bits record which elements were seen, as in the response serializers, but no
            // missing-field check follows, since neither element is required.
            var index = 0
            var result = false
            var ccIndex : Any? = null
            while (flag){
                when(val i = compositeDecoder.decodeElementIndex(descriptor)){
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        result = compositeDecoder.decodeBooleanElement(descriptor,i)
                        index = index or 1
                    }
                    1 -> {
                        // Passing ccIndex as the previous value hands a repeated key the earlier
                        // Index.
                        ccIndex = compositeDecoder.decodeSerializableElement(descriptor,i,Index.serializer(),ccIndex)
                        index = index or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // Example: input holding only result set to true yields BannerADResult(true, Index()).
            return BannerADResult(
                result,
                index = ccIndex as Index? ?: Index()
            )
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    }

}
