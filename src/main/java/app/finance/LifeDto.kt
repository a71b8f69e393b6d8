/*
 * Pairs the LifeDto data class, an id with lists of keyword engines and shopping malls and an
 * optional timestamp, with a hand-written kotlinx.serialization serializer. Decoding reads
 * elements by index in whatever order the format delivers them, records each one in a bit mask and
 * passes the mask to the secondary constructor, so absent fields take the primary constructor's
 * defaults. Encoding skips each field still at its default unless the format asks for defaults.
 * The descriptor, childSerializers, the decode branches and the encode steps share one index
 * order: id 0, keywordEngines 1, shoppingMalls 2, timestamp 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.finance

import app.mydata.convert.InstantSerializer
import io.teltadex.odmpass.mydata.model.entity.life.Life
import kotlinx.datetime.Instant as Timestamp
import shopping.dto.KeywordEngineDto
import shopping.dto.ShoppingMallDto
import galdatix.TypeBoundBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer

/**
 * Binds the class to LifeDtoSerializer below, so formats use this code for it rather than a
 * plugin-built serializer.
 */
@Serializable(with = LifeDto.LifeDtoSerializer::class)
data class LifeDto(val id: String = "",
                   val keywordEngines:List<KeywordEngineDto> = emptyList(),
                   val shoppingMalls:List<ShoppingMallDto> = emptyList(),
                   @Serializable(with = InstantSerializer::class) val timestamp: Timestamp? = null
) : TypeBoundBase<Life>() {

    // Used by the deserializer: each bit of seen0 marks a field that was read, the others take their defaults.
    constructor(seen0: Int,
                id: String?,
                keywordEngines: List<KeywordEngineDto>?,
                shoppingMalls: List<ShoppingMallDto>?,
                timestamp: Timestamp?,
                serializationConstructorMarker: SerializationConstructorMarker?
    ) : this(
        if ((seen0 and 1) == 0) "" else id!!,
        if ((seen0 and 2) == 0) emptyList() else keywordEngines!!,
        if ((seen0 and 4) == 0) emptyList() else shoppingMalls!!,
        if ((seen0 and 8) == 0) null else timestamp
    )

    object LifeDtoSerializer : GeneratedSerializer<LifeDto> {
        // Four elements, all optional so input may leave any of them out; the count passed in must
        // equal the number of addElement calls, and the names are the keys used in the encoded
        // form.
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.teltadex.odmpass.mydata.model.dto.LifeDto", this, 4).apply {
            addElement("id", isOptional = true)
            addElement("keywordEngines", isOptional = true)
            addElement("shoppingMalls", isOptional = true)
            addElement("timestamp", isOptional = true)
        } as SerialDescriptor

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY
        }

        // Serializers in element index order, so positions 1 and 2 wrap the item serializers in
        // ArrayListSerializer and position 3 accepts null.
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(StringSerializer,
                            ArrayListSerializer(KeywordEngineDto.serializer()),
                            ArrayListSerializer(ShoppingMallDto.serializer()),
                            InstantSerializer.nullable)
        }

        override fun deserialize(decoder: Decoder): LifeDto {
            val desc: SerialDescriptor = descriptor
            val compositeDecoder: CompositeDecoder = decoder.beginStructure(desc)
            compositeDecoder.decodeSequentially()
            var id:String = ""
            var keywordEngines:List<KeywordEngineDto>? = null
            var shoppingMalls:List<ShoppingMallDto>? = null
            var timestamp:Timestamp? = null

            // Loop flag that stays nonzero until the decoder reports that the structure has no
            // more elements.
            var index = 1

            // Bit n is set once element n has been read; for example, input with only id and
            // timestamp ends with 1 or 8 = 9.
            var bitMask0 = 0

            while (index != 0) {
                when(val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(desc)) {
                    -1 -> {
                        // -1 is the decoder's end-of-structure marker.
                        index = 0
                    }
                    0 -> {
                        id = compositeDecoder.decodeStringElement(desc, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // The list read so far is handed back as the previous value; if the key
                        // repeats, the later decode is what gets assigned.
                        keywordEngines = compositeDecoder.decodeSerializableElement(desc, 1, ArrayListSerializer(KeywordEngineDto.serializer()), keywordEngines)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        shoppingMalls = compositeDecoder.decodeSerializableElement(desc, 2, ArrayListSerializer(ShoppingMallDto.serializer()), shoppingMalls)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        // A present but null timestamp still sets bit 8, yet yields null, the same
                        // as an absent one.
                        timestamp = compositeDecoder.decodeNullableSerializableElement(desc, 3,
                            InstantSerializer, timestamp)
                        bitMask0 = bitMask0 or 8
                    }
                    else -> {
                        // Any index outside 0..3 means the decoder reported an element this
                        // descriptor does not define.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                }
            }
            compositeDecoder.endStructure(desc)
            // The null marker only selects the secondary constructor; with bitMask0 9,
            // keywordEngines and shoppingMalls become empty lists while id and timestamp keep the
            // values read.
            return LifeDto(bitMask0, id, keywordEngines, shoppingMalls, timestamp, null)
        }

        override fun serialize(encoder: Encoder, value: LifeDto) {
            val desc: SerialDescriptor = descriptor
            val itemEncoder: CompositeEncoder = encoder.beginStructure(desc)
            val output: CompositeEncoder = itemEncoder
            val selfObj: LifeDto = value
            // shouldEncodeElementDefault lets the format demand defaults; otherwise id is written
            // only when it is not the empty string.
            if (itemEncoder.shouldEncodeElementDefault(desc, 0) || (selfObj.id != "")) {
                output.encodeStringElement(desc, 0, value.id)
            }
            // List equality, so any empty list counts as the default and is left out; with
            // defaults off, LifeDto(id = "a") encodes only id.
            if (itemEncoder.shouldEncodeElementDefault(desc, 1) || selfObj.keywordEngines != emptyList<Any>()) {
                output.encodeSerializableElement(desc, 1, ArrayListSerializer(KeywordEngineDto.serializer()), selfObj.keywordEngines)
            }
            if (itemEncoder.shouldEncodeElementDefault(desc, 2) || selfObj.shoppingMalls != emptyList<Any>()) {
                output.encodeSerializableElement(desc, 2, ArrayListSerializer(ShoppingMallDto.serializer()), selfObj.shoppingMalls)
            }
            if (itemEncoder.shouldEncodeElementDefault(desc, 3) || selfObj.timestamp != null) {
                output.encodeNullableSerializableElement(desc, 3,
                    InstantSerializer, selfObj.timestamp)
            }
            // Closes the structure begun above, after every element write.
            itemEncoder.endStructure(desc)
        }
    }


}
