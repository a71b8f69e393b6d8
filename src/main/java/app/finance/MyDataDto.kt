/*
 * Pairs the MyDataDto data class, which bundles optional finance, life, health and user info parts
 * with an id and an optional timestamp, with a hand-written kotlinx.serialization serializer. Each
 * nested part goes through its own type's serializer, so life content is read and written by
 * LifeDto.LifeDtoSerializer. Decoding fills locals in any element order, records each element read
 * in a six-bit mask and lets the secondary constructor apply defaults to the rest; encoding leaves
 * out fields at their defaults unless the format asks for them. Element indices run id 0, finance
 * 1, life 2, health 3, userInfo 4, timestamp 5 throughout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.finance

import app.mydata.convert.InstantSerializer
import dto.UserInfoDto
import io.teltadex.odmpass.mydata.model.entity.MyData
import kotlinx.datetime.Instant as Timestamp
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer

/**
 * Ties the class to MyDataDtoSerializer; the id default "MYDATA" is repeated in the secondary
 * constructor and in serialize, and all three need to agree for an omitted id to round-trip.
 */
@Serializable(with = MyDataDto.MyDataDtoSerializer::class)
data class MyDataDto(val id: String = "MYDATA",
                     val finance: FinanceDto? = null,
                     val life: LifeDto? = null,
                     val health: HealthDto? = null,
                     val userInfo: UserInfoDto? = null,
                     @Serializable(with = InstantSerializer::class) val timestamp: Timestamp? = null
) : TypeBoundBase<MyData>() {

    // Used by the deserializer: each bit of seen0 marks a field that was read, the others take their defaults.
    constructor(seen0: Int,
                id: String?,
                finance: FinanceDto?,
                life: LifeDto?,
                health: HealthDto?,
                userInfo: UserInfoDto?,
                timestamp: Timestamp?,
                serializationConstructorMarker: SerializationConstructorMarker?
    ) : this(
        if ((seen0 and 1) == 0) "MYDATA" else id!!,
        if ((seen0 and 2) == 0) null else finance,
        if ((seen0 and 4) == 0) null else life,
        if ((seen0 and 8) == 0) null else health,
        if ((seen0 and 16) == 0) null else userInfo,
        if ((seen0 and 32) == 0) null else timestamp
    )

    object MyDataDtoSerializer : GeneratedSerializer<MyDataDto> {
        // Six optional elements whose names are the encoded keys; the count 6 must equal the
        // number of addElement calls.
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.teltadex.odmpass.mydata.model.dto.MyDataDto", this, 6).apply {
            addElement("id", isOptional = true)
            addElement("finance", isOptional = true)
            addElement("life", isOptional = true)
            addElement("health", isOptional = true)
            addElement("userInfo", isOptional = true)
            addElement("timestamp", isOptional = true)
        } as SerialDescriptor

        // No type parameters, so there are no parameter serializers to report.
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY
        }

        // One serializer per element in index order; each nested part and the timestamp is wrapped
        // with nullable since those fields accept null.
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(StringSerializer,
                            FinanceDto.FinanceDtoSerializer.nullable,
                            LifeDto.LifeDtoSerializer.nullable,
                            HealthDto.HealthDtoSerializer.nullable,
                            UserInfoDto.UserInfoSerializer.nullable,
                            InstantSerializer.nullable)
        }

        override fun deserialize(decoder: Decoder): MyDataDto {
            val desc: SerialDescriptor = descriptor
            val compositeDecoder: CompositeDecoder = decoder.beginStructure(desc)
            compositeDecoder.decodeSequentially()
            // Starts as the empty string, but input without id still ends up with "MYDATA" because
            // bit 1 stays clear and the constructor then ignores this local.
            var id:String = ""
            var finance:FinanceDto? = null
            var life:LifeDto? = null
            var health:HealthDto? = null
            var userInfo:UserInfoDto? = null
            var timestamp:Timestamp? = null

            var index = 1

            // Bits 1, 2, 4, 8, 16 and 32 stand for elements 0 to 5; input holding only life and
            // timestamp ends with 4 or 32 = 36.
            var bitMask0 = 0

            while (index != 0) {
                when(val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(desc)) {
                    -1 -> {
                        // Reached when decodeElementIndex returns -1, meaning no elements remain.
                        index = 0
                    }
                    0 -> {
                        id = compositeDecoder.decodeStringElement(desc, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // Nested parts decode through their own serializers, which read their own
                        // structure and defaults; a null here sets the bit but leaves the field
                        // null.
                        finance = compositeDecoder.decodeNullableSerializableElement(desc, 1,
                            FinanceDto.FinanceDtoSerializer, finance)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        life = compositeDecoder.decodeNullableSerializableElement(desc, 2,
                            LifeDto.LifeDtoSerializer, life)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        health = compositeDecoder.decodeNullableSerializableElement(desc, 3,
                            HealthDto.HealthDtoSerializer, health)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        userInfo = compositeDecoder.decodeNullableSerializableElement(desc, 4,
                            UserInfoDto.UserInfoSerializer, userInfo)
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        timestamp = compositeDecoder.decodeNullableSerializableElement(desc, 5,
                            InstantSerializer, timestamp)
                        bitMask0 = bitMask0 or 32
                    }
                    else -> {
                        // An index beyond 5 is not an element of this descriptor.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                }
            }
            compositeDecoder.endStructure(desc)
            // With bitMask0 36, id becomes "MYDATA" and finance, health and userInfo become null,
            // while life and timestamp keep the decoded values.
            return MyDataDto(bitMask0, id, finance, life, health, userInfo, timestamp, null)
        }

        override fun serialize(encoder: Encoder, value: MyDataDto) {
            val desc: SerialDescriptor = descriptor
            val itemEncoder: CompositeEncoder = encoder.beginStructure(desc)
            val output: CompositeEncoder = itemEncoder
            val selfObj: MyDataDto = value
            // Unless the format forces defaults, id is written only when it differs from "MYDATA",
            // so an empty-string id is written but the default one is not.
            if (itemEncoder.shouldEncodeElementDefault(desc, 0) || (selfObj.id != "MYDATA")) {
                output.encodeStringElement(desc, 0, value.id)
            }
            // Each nested part is written only when non-null or when defaults are forced; with
            // defaults off, MyDataDto() encodes as an empty structure.
            if (itemEncoder.shouldEncodeElementDefault(desc, 1) || selfObj.finance != null) {
                output.encodeNullableSerializableElement(desc, 1,
                    FinanceDto.FinanceDtoSerializer, selfObj.finance)
            }
            if (itemEncoder.shouldEncodeElementDefault(desc, 2) || selfObj.life != null) {
                output.encodeNullableSerializableElement(desc, 2,
                    LifeDto.LifeDtoSerializer, selfObj.life)
            }
            if (itemEncoder.shouldEncodeElementDefault(desc, 3) || selfObj.health != null) {
                output.encodeNullableSerializableElement(desc, 3,
                    HealthDto.HealthDtoSerializer, selfObj.health)
            }
            if (itemEncoder.shouldEncodeElementDefault(desc, 4) || selfObj.userInfo != null) {
                output.encodeNullableSerializableElement(desc, 4,
                    UserInfoDto.UserInfoSerializer, selfObj.userInfo)
            }
            if (itemEncoder.shouldEncodeElementDefault(desc, 5) || selfObj.timestamp != null) {
                output.encodeNullableSerializableElement(desc, 5,
                    InstantSerializer, selfObj.timestamp)
            }
            // Closes the structure after the last element; every write above has to happen before
            // it.
            itemEncoder.endStructure(desc)
        }
    }


}
