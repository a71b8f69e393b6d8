/*
 * Maps EditFields to and from a structure with one optional element. That element has the serial
 * name customfield_10612 and carries deleteByUser. Serialization leaves the element out when it
 * equals the default text, unless the encoder asks for defaults. Deserialization reads elements by
 * index until the decoder reports it is done, and records in a bit mask whether the element
 * arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package servicecenter4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = EditFields.Serializer::class)
/**
 * 문의 수정을 위한 정보를 담습니다.
 *
 * @property deleteByUser 수정사항에 대한 내용을 담습니다. 기본값: "사용자가 삭제한 문의입니다."
 */
data class EditFields(val deleteByUser: String = "사용자가 삭제한 문의입니다.") {
    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<EditFields> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.EditFields", this, 1)
                .apply {
                    // The true flag marks the element optional, so input without it is not
                    // reported as missing. Formats read and write it as customfield_10612, not as
                    // the property name.
                    addElement("customfield_10612", true)
                }

        override fun serialize(encoder: Encoder, value: EditFields) {
            encoder.beginStructure(descriptor)
                .apply {
                    // The element is written when the encoder wants defaults or the text differs
                    // from the constructor default. For example, with defaults off, an unchanged
                    // value produces an empty structure.
                    if (shouldEncodeElementDefault(descriptor, 0) || value.deleteByUser != "사용자가 삭제한 문의입니다.") {
                        encodeStringElement(descriptor, 0, value.deleteByUser)
                    }
                    endStructure(descriptor)
                }
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        /**
         * A single String serializer, in the position of element 0.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

        override fun deserialize(decoder: Decoder): EditFields {
            val serialDesc = descriptor
            val input = decoder.beginStructure(serialDesc)
            input.decodeSequentially()
            var readAll = true
            var bitMask = 0
            var deleteByUser: String? = null
            while (readAll) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    -1 -> {
                        readAll = false
                    }

                    0 -> {
                        // Bit 0 records that element 0 was read. If the element is repeated, the
                        // later string overwrites the earlier one.
                        deleteByUser = input.decodeStringElement(descriptor, 0); bitMask = bitMask or (1); }

                    else -> throw UnknownFieldException(i)
                }
            }
            input.endStructure(descriptor)
            return if (bitMask and (1) == (0)) {
                EditFields()
            } else {
                EditFields(checkNotNull(deleteByUser))
            }
        }
    }

}
